package launcher;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the camera pipeline's native library (native-camera-sdk), which this machine does
 * not have: a Robolectric shadow of the class that loads it (com.fenriro.android.sdk.camera.Camera2).
 * A shadowed class is instrumented, so its System.loadLibrary call does nothing. Listed in
 * robolectric.properties, so the start and every test use it.
 */
@Implements(className = "com.fenriro.android.sdk.camera.Camera2", isInAndroidSdk = false)
public class NativeCameraLibrary {
}
