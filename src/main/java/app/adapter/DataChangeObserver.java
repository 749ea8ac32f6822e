/*
 * Routes ContentObserver change callbacks to one of several owner objects, with the branch chosen
 * by kind at construction. Kind 0 requeries the cursor of a FeedbackTypeDialogListener and also
 * accepts its own notifications. Kind 1 handles the Uri-carrying callback by calling c() on a v_2
 * owner. Kinds 2 and 3 clear a field under the owner's lock and then run the owner's follow-up.
 * Kinds 0, 2 and 3 act in the single-argument onChange, which the framework's default two-argument
 * onChange forwards to.
 */
package app.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.measurement.h3_2;

import app.util.ResponseParser;

import java.util.Iterator;

public final class DataChangeObserver extends ContentObserver {

    /**
     * Every override casts owner without checking, so kind must match the type of owner passed in.
     */
    public final int kind;
    public final Object owner;

    public DataChangeObserver(FeedbackTypeDialogListener feedbackTypeDialogListener) {
        // Handler() binds delivery to the constructing thread's Looper, so requeries run on that
        // thread; building this on a thread without a Looper throws.
        super(new Handler());
        kind = 0;
        this.owner = feedbackTypeDialogListener;
    }

    public DataChangeObserver(Object obj, int i) {
        // With no Handler, callbacks run on whatever thread delivers the notification.
        super(null);
        this.kind = i;
        this.owner = obj;
    }

    private void dispatchPending() {
        h3_2 target = (h3_2) owner;
        // f is set to null under the lock e before c runs, so c always sees it cleared.
        synchronized (target.e) {
            target.f = null;
            target.c.run();
        }
        synchronized (target) {
            Iterator it = target.g.iterator();
            if (it.hasNext()) {
                ResponseParser.checkNotNull(it.next());
                throw null;
            }
        }
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.deliverSelfNotifications();
            }
        }
    }

    @Override
    public final void onChange(boolean z2, Uri uri) {
        // Only kind 1 consumes the Uri form; the other kinds go to super, which calls
        // onChange(boolean) below.
        switch (kind) {
            case 1: {
                ((v_2) owner).c();
                return;
            }
            default: {
                super.onChange(z2, uri);
                return;
            }
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (kind) {
            case 0: {
                FeedbackTypeDialogListener feedbackTypeDialogListener = (FeedbackTypeDialogListener) owner;
                // dataValid becomes false when requery fails; autoRequery off, or a null or closed
                // cursor, leaves dataValid unchanged.
                if (feedbackTypeDialogListener.autoRequery) {
                    Cursor cursor = feedbackTypeDialogListener.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        feedbackTypeDialogListener.dataValid = feedbackTypeDialogListener.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // The static a is called only after the lock on d is released.
                synchronized (((com.google.android.gms.internal.clearcut.b_2) owner).d) {
                    ((com.google.android.gms.internal.clearcut.b_2) owner).e = null;
                }
                com.google.android.gms.internal.clearcut.b_2.a((com.google.android.gms.internal.clearcut.b_2) owner);
                return;
            }
            case 3: {
                dispatchPending();
                return;
            }
            default: {
                super.onChange(z);
                return;
            }
        }
    }
}
