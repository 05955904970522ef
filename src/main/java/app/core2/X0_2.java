package app.core2;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/** The camera pipeline's shared executors, handing on to CameraX's. */
public final class X0_2 {

    private X0_2() {
    }

    /** The main-thread executor. */
    public static Executor e() {
        return CameraXExecutors.mainThreadExecutor();
    }

    /** The I/O executor (the default for image saving). */
    public static Executor d() {
        return CameraXExecutors.ioExecutor();
    }
}
