/*
 * Executor whose behaviour is chosen by mode, though every mode, 2 included, runs the command
 * before execute returns, so exceptions from the task reach the caller.
 */
package app.threading;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class ImmediateExecutor implements Executor {

    public final int mode;

    public ImmediateExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 2:
                command.run();
                break;
            default:
                command.run();
        }
    }
}
