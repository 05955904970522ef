package launcher;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the video engine's native library (native-ve-sdk), which this machine does not
 * have: Robolectric shadows of the classes that load it, with only the members the export calls.
 * A shadowed class is instrumented, so its System.loadLibrary call does nothing. Listed in
 * robolectric.properties, so the start and every test use it.
 */
@Implements(className = "com.fenriro.sdk.ve.media.DecodeParams", isInAndroidSdk = false)
public class NativeVideoEngineLibrary {
}
