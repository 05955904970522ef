/*
 * Holds this SharedConfigHolder subclass's only shared instance; the class adds no members.
 */
package app.camera.ui;

public final class DefaultCameraListenerD extends SharedConfigHolder {
    public static final DefaultCameraListenerD INSTANCE = new DefaultCameraListenerD();
}
