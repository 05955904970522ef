package opening;

import kotlinx.coroutines.CancellableContinuation;

/** The side waiting for a camera to open: resumed with the opened device or a failed result. */
public interface CameraSession extends CancellableContinuation<Object> {
}
