package app.camera.ui;

/**
 * The recording phase of the camera screen; each phase is a shared instance of a subclass.
 */
public abstract class SharedConfigHolder {
}
