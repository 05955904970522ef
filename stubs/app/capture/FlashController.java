// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// The capture pipeline's screen flash task: the screen flash it applies.
package app.capture;

import app.flash.ScreenFlashApplier;

public class FlashController {
    public final ScreenFlashApplier screenFlash;

    public FlashController(ScreenFlashApplier screenFlash) {
        this.screenFlash = screenFlash;
    }
}
