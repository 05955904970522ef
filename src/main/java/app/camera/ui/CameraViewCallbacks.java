/*
 * Interface extending ResultSource without adding any methods of its own.
 */
package app.camera.ui;

import app.dialog.ResultSource;

public interface CameraViewCallbacks extends ResultSource {
}
