/*
 * Keeps one lazily created instance for the process and hands its main-thread checks and posts to
 * its own MainThreadDispatcher; callers reach it through getInstance.
 */
package app.threading;

import app.base.ActivityRef;

public final class AppDispatcher extends ActivityRef {

    public final MainThreadDispatcher dispatcher;

    public static volatile AppDispatcher instance;

    public AppDispatcher() {
        this.dispatcher = new MainThreadDispatcher();
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock stops two threads from both creating one.
     */
    public static AppDispatcher getInstance() {
        if (instance != null) return instance;
        synchronized (AppDispatcher.class) {
            if (instance == null) {
                instance = new AppDispatcher();
            }
        }
        return instance;
    }

    public boolean isMainThread() {
        return dispatcher.isMainThread();
    }

    public void post(androidx.activity.b_2 r) {
        dispatcher.post(r);
    }
}
