package imaging;

import androidx.camera.core.ImageProxy;

/** A camera image (androidx.camera.core.ImageProxy under another name). */
public interface PendingState extends ImageProxy {
}
