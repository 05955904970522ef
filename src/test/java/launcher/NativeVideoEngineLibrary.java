package launcher;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the video engine's native library (native-ve-sdk), which this machine does not
 * have: Robolectric shadows of the classes that load it or call into it (a shadowed class is
 * instrumented, so its System.loadLibrary call does nothing). Only the members the callers use.
 * Listed in robolectric.properties, so the start and every test use it.
 */
public final class NativeVideoEngineLibrary {

    private NativeVideoEngineLibrary() {
    }

    /** The editors' preview player thread loads the library when its class is first used (it draws nothing). */
    @Implements(className = "app.video2.VideoPlayerThread", isInAndroidSdk = false)
    public static class PlayerThreadLoad {
    }

    /** The export's decode parameters load the library when their class is first used. */
    @Implements(className = "com.fenriro.sdk.ve.media.DecodeParams", isInAndroidSdk = false)
    public static class DecodeParamsLoad {
    }

    /** The thumbnail collector's thread loads the library when its class is first used. */
    @Implements(className = "com.fenriro.sdk.ve.thumbs.ThumbCollectorThread", isInAndroidSdk = false)
    public static class ThumbCollectorLoad {
    }

    /**
     * The native thumbnail decoder. Its frames come from the device's media framework
     * (MediaMetadataRetriever; under Robolectric the frames a test gives the file), asked at each
     * thumb's time on the source rounded to the millisecond, at the frame's own size (the views
     * scale them); each goes to the collector's callback as the native decoder hands it on.
     */
    @Implements(className = "com.fenriro.sdk.ve.thumbs.FFmpegThumbCollector", isInAndroidSdk = false)
    public static class ThumbDecoder {
        private FFmpegThumbCollector.NativeDecodeThumbnailCallback callback;
        private FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[] metas = {};
        private volatile boolean interrupted;

        @Implementation
        protected long nativeInit(FFmpegThumbCollector.NativeDecodeThumbnailCallback callback) {
            this.callback = callback;
            return 1L;
        }

        @Implementation
        protected void nativeSetParams(long handle, FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[] metas, int height) {
            this.metas = metas;
        }

        /** indices: the first and last thumb to decode of each video, in the order of the params. */
        @Implementation
        protected boolean nativeDecodeThumbnails(long handle, int[] indices) {
            interrupted = false;
            for (int video = 0; video < metas.length && 2 * video + 1 < indices.length; video++) {
                if (!decode(metas[video], indices[2 * video], indices[2 * video + 1])) {
                    return false;
                }
            }
            return true;
        }

        @Implementation
        protected boolean nativeCollectFirstFrames(long handle) {
            interrupted = false;
            for (FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta meta : metas) {
                if (!decode(meta, 0, 0)) {
                    return false;
                }
            }
            return true;
        }

        @Implementation
        protected void nativeInterruptDecoder(long handle) {
            interrupted = true;
        }

        @Implementation
        protected void nativeDestroy(long handle) {
            interrupted = true;
            metas = new FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[0];
        }

        private boolean decode(FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta meta, int first, int last) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(sourcePath(meta.getPath()));
                for (int index = Math.max(first, 0); index <= last && index < meta.getThumbsCount() && !interrupted; index++) {
                    long offsetMs = Math.round(index * (double) meta.getDurationMicroSec() / meta.getThumbsCount() / 1000);
                    Bitmap frame = retriever.getFrameAtTime(meta.getStartOnSourceMicroSec() + offsetMs * 1000L,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        return false;
                    }
                    callback.onDecoded(meta.getUuid(), index, frame);
                }
                return true;
            } catch (RuntimeException | IOException e) {
                return false;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                    // nothing was opened
                }
            }
        }

        /** "saf:FD/name" (FFmpegHelper's path for a document) is the file that descriptor has open. */
        private static String sourcePath(String path) throws IOException {
            if (path.startsWith("saf:")) {
                String fd = path.substring(4, path.indexOf('/'));
                return new File("/proc/self/fd/" + fd).getCanonicalPath();
            }
            return path;
        }
    }
}
