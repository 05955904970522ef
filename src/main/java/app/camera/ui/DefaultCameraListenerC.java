/*
 * Holds the single shared instance of this SharedConfigHolder subclass, which declares nothing
 * else.
 */
package app.camera.ui;

public final class DefaultCameraListenerC extends SharedConfigHolder {
    public static final DefaultCameraListenerC INSTANCE = new DefaultCameraListenerC();
}
