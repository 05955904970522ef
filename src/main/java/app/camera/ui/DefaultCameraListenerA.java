package app.camera.ui;

/**
 * Shared single instance of a recording phase; it adds nothing to SharedConfigHolder.
 */
public final class DefaultCameraListenerA extends SharedConfigHolder {
    public static final DefaultCameraListenerA INSTANCE = new DefaultCameraListenerA();
}
