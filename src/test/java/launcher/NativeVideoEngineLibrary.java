package launcher;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the video engine's native library (native-ve-sdk), which this machine does not have:
 * Robolectric shadows of the classes that load it. A shadowed class is instrumented, so its
 * System.loadLibrary call does nothing and its native methods answer nothing (no handle, no frames).
 * Only what the jobs reach: the thumbnail collector's thread (the cover's frame picker) loads it as
 * its class is first used, and its FFmpeg collector decodes the frames; the export's decode
 * parameters and the editors' preview player thread (which draws nothing) load it too. Listed in robolectric.properties, so the start and every test use it.
 */
@Implements(className = "com.fenriro.sdk.ve.thumbs.ThumbCollectorThread", isInAndroidSdk = false)
public class NativeVideoEngineLibrary {

    /** The thumbnails' decoder: it decodes no frame here. */
    @Implements(className = "com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector", isInAndroidSdk = false)
    public static class ThumbDecoder {
    }

    /** The editors' preview player thread loads the library as its class is first used. */
    @Implements(className = "app.video2.VideoPlayerThread", isInAndroidSdk = false)
    public static class PlayerThreadLoad {
    }

    /** The export's decode parameters load the library as their class is first used. */
    @Implements(className = "com.fenriro.sdk.ve.media.DecodeParams", isInAndroidSdk = false)
    public static class DecodeParamsLoad {
    }
}
