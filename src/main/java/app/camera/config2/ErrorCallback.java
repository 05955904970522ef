/*
 * Reports a failure for a file, together with a long time value and the throwable.
 */
package app.camera.config2;

import java.io.File;

public interface ErrorCallback {
    void onError(File file, long timeUs, Throwable throwable);
}
