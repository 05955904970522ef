// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugins;

import android.util.Log;

import engine.PlatformRegistry;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Adds the app's plug-ins to an engine. They are named here, not imported, so that the stand-in
 * compiles without them; one that cannot be made is logged and skipped.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    private static final String[] PLUGINS = {
            "com.adjust.sdk.flutter.AdjustSdk",
            "com.baseflow.permissionhandler.PermissionHandlerPlugin",
            "com.flutter.stripe.StripeAndroidPlugin",
            "com.github.rmtmckenzie.native_device_orientation.NativeDeviceOrientationPlugin",
            "com.google_mlkit_face_detection.GoogleMlKitFaceDetectionPlugin",
            "com.it_nomads.fluttersecurestorage.FlutterSecureStoragePlugin",
            "com.uxcam.flutteruxcam.FlutterUxcamPlugin",
            "carnegietechnologies.gallery_saver.GallerySaverPlugin",
            "dev.fluttercommunity.plus.share.SharePlusPlugin",
            "fenriro.flutter.plugin.VideoEditorPlugin",
            "io.flutter.plugins.camerax.CameraAndroidCameraxPlugin",
            "video.api.flutter.livestream.ApiVideoLiveStreamPlugin",
    };

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(PlatformRegistry flutterEngine) {
        for (String className : PLUGINS) {
            try {
                FlutterPlugin plugin = (FlutterPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
                flutterEngine.plugins.add(plugin);
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Error registering plugin " + className, e);
            }
        }
    }
}
