// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// Told when the screen flash UI has been applied.
package app.flash;

public interface FlashUiCallback {
    void onCompleted();
}
