// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// Applies the screen flash UI before a capture, to be done by the deadline.
package app.flash;

public interface ScreenFlashApplier {
    void apply(long expirationTimeMillis, FlashUiCallback callback);
}
