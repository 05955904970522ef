/*
 * Picks a frame decoder by the runtime type of the output. A VideoSurfaceHolder is passed whole to
 * one decoder class, while a VideoFrameCallbackAdapter yields an FFmpegVideoDecoder fed with the
 * adapter's callback. The choice is logged. Any other output, null included, matches neither
 * instanceof test and ends in IllegalResultException.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.common.kotlin.Reflection;
import app.errors.IllegalResultException;
import app.account.ui.DecoderSource;

import com.fenriro.sdk.ve.media.VideoDecodeListener;
import com.fenriro.sdk.ve.media.VideoFrameCallbackAdapter;
import com.fenriro.sdk.ve.media.VideoFrameSource;
import com.fenriro.sdk.ve.media.VideoSurfaceHolder;
import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;

public final class VideoDecoderFactory {
    /**
     * Stateless singleton; every call builds a new decoder.
     */
    public static final VideoDecoderFactory INSTANCE = new VideoDecoderFactory();

    public final VideoFrameSource createDecoder(Context context, Uri uri, DecoderSource decoderSource, VideoDecodeListener videoDecodeListener) {
        String message;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "sourceUri");
        Intrinsics.checkNotNullParameter(videoDecodeListener, "formatListener");
        VideoFrameSource videoFrameSource = null;
        if (decoderSource instanceof VideoSurfaceHolder) {
            videoFrameSource = new com.fenriro.sdk.ve.media.a_2(context, uri, decoderSource, videoDecodeListener);
        } else if (decoderSource instanceof VideoFrameCallbackAdapter) {
            VideoFrameCallbackAdapter frameOutput = (VideoFrameCallbackAdapter) decoderSource;
            // This branch passes the source's callback, not the source itself.
            videoFrameSource = new FFmpegVideoDecoder(context, uri, frameOutput.callback, videoDecodeListener);
        }
        if (videoFrameSource != null) {
            String name = videoFrameSource.getClass().getName();
            // The message names the chosen decoder's full class name and the output's simple class
            // name.
            message = "Select " + name + " decoder with " + Reflection.a.b(decoderSource.getClass()).getSimpleName() + " output";
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d("VideoDecoderFactory", message);
            return videoFrameSource;
        }
        throw new IllegalResultException(0);
    }
}
