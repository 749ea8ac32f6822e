/*
 * Posts work to the main thread through a Handler on the main Looper, built on the first post, and
 * reports whether the caller is on the main thread. createHandler prefers an asynchronous Handler,
 * whose messages are not held back by synchronization barriers. From API 28 it uses the public
 * factory; earlier it looks up the hidden three-argument constructor by reflection. When
 * reflection fails it falls back to an ordinary Handler.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.base.ActivityRef;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class MainThreadDispatcher extends ActivityRef {

    public final Object lock = new Object();
    public volatile Handler handler;

    public MainThreadDispatcher() {
        // The pool is created here, but no reference to it is kept
        Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) return Handler.createAsync(looper);
        try {
            // The parameters are (Looper, Callback, boolean async); the true passed below marks
            // posted messages asynchronous.
            Constructor<Handler> constructor =
                    Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException |
                 InstantiationException |
                 NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void post(androidx.activity.b_2 r) {
        // Only create handler when first needed (lazy initialization)
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    // The handler always targets the main Looper, whichever thread happens to post
                    // first.
                    handler = createHandler(Looper.getMainLooper());
                }
            }
        }

        handler.post(r);
    }

}
