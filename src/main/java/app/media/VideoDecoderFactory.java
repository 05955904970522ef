package app.media;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.common.kotlin.Reflection;
import app.errors.IllegalResultException;
import app.account.ui.DecoderSource;

import com.fenriro.sdk.ve.media.E_2;
import com.fenriro.sdk.ve.media.F_2;
import com.fenriro.sdk.ve.media.FFmpegVideoDecoder;

public final class VideoDecoderFactory {
    public static final VideoDecoderFactory INSTANCE = new VideoDecoderFactory();

    /**
     * The runtime type of decoderSource picks the decoder class. Any other type, including null,
     * reaches the IllegalResultException at the end.
     */
    public final F_2 createDecoder(Context context, Uri uri, DecoderSource decoderSource, E_2 videoDecodeListener) {
        String message;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "sourceUri");
        Intrinsics.checkNotNullParameter(videoDecodeListener, "formatListener");
        F_2 videoFrameSource = null;
        if (decoderSource instanceof com.fenriro.sdk.ve.media.l) {
            videoFrameSource = new com.fenriro.sdk.ve.media.a_2(context, uri, decoderSource, videoDecodeListener);
        } else if (decoderSource instanceof com.fenriro.sdk.ve.media.j_2) {
            com.fenriro.sdk.ve.media.j_2 frameOutput = (com.fenriro.sdk.ve.media.j_2) decoderSource;
            // This branch passes the source's field a, not the source itself.
            videoFrameSource = new FFmpegVideoDecoder(context, uri, frameOutput.a, videoDecodeListener);
        }
        if (videoFrameSource != null) {
            String name = videoFrameSource.getClass().getName();
            // The log names the chosen decoder class and the output type, which shows which branch
            // was taken.
            message = "Select " + name + " decoder with " + Reflection.a.b(decoderSource.getClass()).l() + " output";
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d("VideoDecoderFactory", message);
            return videoFrameSource;
        }
        throw new IllegalResultException(0);
    }
}
