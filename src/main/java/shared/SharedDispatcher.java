package shared;

import java.util.concurrent.Executor;

/**
 * The shared direct executor of the camera pipeline: a task runs at once on the thread that hands
 * it in.
 */
public final class SharedDispatcher implements executors.CameraExecutor, Executor {
    public static volatile SharedDispatcher instance;
    public final int kind;

    public SharedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
