package launcher;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the video engine's native library (native-ve-sdk), which this machine does not
 * have: Robolectric shadows of the classes that load it. A shadowed class is instrumented, so its
 * System.loadLibrary call does nothing. Only the members the editor V1's jobs call are here: the
 * preview player's thread loads the library and then runs on Android's own classes (its GL calls
 * draw nothing here). Listed in robolectric.properties, so the start and every test use it.
 */
@Implements(className = "app.video2.VideoPlayerThread", isInAndroidSdk = false)
public class NativeVideoEngineLibrary {
}
