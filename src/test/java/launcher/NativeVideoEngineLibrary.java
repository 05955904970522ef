package launcher;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the video engine's native library (native-ve-sdk: its decoders, GL preview and thumbnail
 * collector), which this machine does not have: Robolectric shadows of the classes that load it. A shadowed
 * class is instrumented, so its System.loadLibrary call does nothing. Listed in robolectric.properties, so the
 * start and every test use it.
 */
public class NativeVideoEngineLibrary {

    /** The editor's preview player thread loads the library when its class is first used. */
    @Implements(className = "app.video2.VideoPlayerThread", isInAndroidSdk = false)
    public static class PlayerThreadLoad {
    }

    /** The timeline's thumbnail collector thread loads the library when its class is first used. */
    @Implements(className = "com.fenriro.sdk.ve.thumbs.ThumbCollectorThread", isInAndroidSdk = false)
    public static class ThumbCollectorLoad {
    }

    /** The thumbnail decoder: its native calls decode nothing (the timeline shows no thumbnails). */
    @Implements(className = "com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector", isInAndroidSdk = false)
    public static class ThumbDecoder {
    }
}
