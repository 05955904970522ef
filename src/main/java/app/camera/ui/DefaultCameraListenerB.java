/*
 * Holds the single shared instance of this SharedConfigHolder subclass, which adds no members.
 */
package app.camera.ui;

public final class DefaultCameraListenerB extends SharedConfigHolder {
    public static final DefaultCameraListenerB INSTANCE = new DefaultCameraListenerB();
}
