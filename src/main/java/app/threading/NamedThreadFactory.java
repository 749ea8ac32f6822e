/*
 * Creates threads under one of three naming schemes, fixed by the constructor used. The Object
 * constructor numbers threads "arch_disk_io_" from 0 with its own counter. The String constructor
 * gives every thread the same name through the default factory. The String and AtomicLong
 * constructor appends a counter shared through that AtomicLong. The last two wrap each task so it
 * drops itself to background priority when it starts.
 */
package app.threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

// Helper class for naming threads in a thread pool
public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;
    public final Object delegate;
    /**
     * Holds an AtomicInteger for kind 0 and a String otherwise; newThread casts it according to
     * kind.
     */
    public final Serializable threadName;

    public NamedThreadFactory(Object dispatcher) {
        threadName = new AtomicInteger(0);
        kind = 0;
        this.delegate = dispatcher;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread thread = new Thread(r);
                thread.setName(String.format("arch_disk_io_%d", ((AtomicInteger) threadName).getAndIncrement()));
                return thread;
            }
            case 1: {
                Thread t = ((ThreadFactory) delegate).newThread(backgroundPriority(r));
                t.setName((String) threadName);
                return t;
            }
            default: {
                Thread t = Executors.defaultThreadFactory().newThread(backgroundPriority(r));
                // With prefix "io-" and the counter at 5, this thread is named "io-5" and the next
                // one "io-6".
                t.setName((String) threadName + ((AtomicLong) delegate).getAndIncrement());
                return t;
            }
        }
    }

    /** Runs r at background thread priority. */
    private static Runnable backgroundPriority(Runnable r) {
        return () -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        };
    }

    public NamedThreadFactory(String str) {
        threadName = str;
        kind = 1;
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        threadName = str;
        kind = 2;
        this.delegate = atomicLong;
    }
}
