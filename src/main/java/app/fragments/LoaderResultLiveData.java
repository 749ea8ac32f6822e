package app.fragments;

import android.content.Context;
import android.os.Looper;

import app.threading.AppDispatcher;
import loadermanager.LoaderEntry;
import loading.BaseLoader;
import loading.LoadCompleteListener;

/**
 * Loader that keeps its last delivered result and forwards it to the registered LoaderEntry.
 */
public final class LoaderResultLiveData extends BaseLoader {
    public Object value;

    protected LoaderResultLiveData(Context context) {
        super(context);
    }

    @Override
    public final void deliverResult(Object obj) {
        // After reset, results are dropped and value keeps its earlier content.
        if (!this.reset) {
            this.value = obj;
            LoadCompleteListener listener = this.listener;
            if (listener != null) {
                LoaderEntry entry = (LoaderEntry) listener;
                // On the main thread the result is handed over at once; from other threads it is
                // stored in the entry under its lock and posted.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    entry.i(obj);
                } else {
                    boolean postTask;
                    synchronized (entry.a) {
                        // Only schedule a post when no value is already pending.
                        postTask = entry.f == androidx.lifecycle.s_2.k;
                        entry.f = obj;
                    }
                    if (postTask) {
                        // A second delivery before the post runs only replaces entry.f and
                        // schedules nothing more.
                        AppDispatcher.getInstance().postToMainThread(entry.j_3);
                    }
                }
            }
        }
    }
}
