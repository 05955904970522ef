/*
 * Single shared instance of a SharedConfigHolder subclass that adds no members.
 */
package app.camera.ui;

public final class DefaultCameraListenerE extends SharedConfigHolder {
    public static final DefaultCameraListenerE INSTANCE = new DefaultCameraListenerE();
}
