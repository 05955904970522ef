package executors;

import java.util.concurrent.Executor;

/** An executor the camera pipeline hands its request and future listeners to. */
public interface CameraExecutor extends Executor {
}
