/*
 * Relays native video decoder callbacks to FFmpegVideoDecoder's listeners. onMetaReceived builds
 * the DecodeParams that every later frame carries, so frames must not arrive before it. Once the
 * decoder is marked finished, frames are dropped. Seek notifications pass straight to the format
 * listener.
 */
package com.fenriro.sdk.ve.media;

import android.util.Log;

import ranges.DecodeOutputMode;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class VideoDecoderCallback implements FFmpegVideoDecoder.DecodeCallback {
    public final FFmpegVideoDecoder decoder;

    public VideoDecoderCallback(FFmpegVideoDecoder fFmpegVideoDecoder) {
        this.decoder = fFmpegVideoDecoder;
    }

    @Override
    public final void onFrameDecoded(int i, ByteBuffer byteBuffer, long j) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        FFmpegVideoDecoder fFmpegVideoDecoder = this.decoder;
        // Frames arriving after the decoder is finished are ignored.
        if (fFmpegVideoDecoder.finished) {
            return;
        }
        VideoFrameListener videoFrameListener = fFmpegVideoDecoder.frameListener;
        DecodeParams decodeParams = fFmpegVideoDecoder.params;
        if (decodeParams != null) {
            // Rotation is always passed as 0.
            videoFrameListener.onFrame(decodeParams, i, byteBuffer, j, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("decodeParams");
            throw null;
        }
    }

    @Override
    public final void onMetaReceived(int i, int i2, int i3, int i4, int i5, long j, long j2) {
        VideoDecodeListener videoDecodeListener;
        FFmpegVideoDecoder fFmpegVideoDecoder = this.decoder;
        videoDecodeListener = fFmpegVideoDecoder.formatListener;
        Log.d("FFmpegMovieDecoder", "Receive meta");
        // An i3 of -1 is logged as an unsupported color format.
        if (i3 != -1) {
            videoDecodeListener.onFrameDecoded(new DecodeOutputMode(j, j2), i5);
            // The draw parameters are read only after onFrameDecoded has been called.
            FormatDrawParams formatDrawParams = videoDecodeListener.getFormatDrawParams();
            // i4 and i3 are passed in swapped order relative to the callback's parameters.
            fFmpegVideoDecoder.params = new DecodeParams(i, i2, i4, i3, formatDrawParams.drawParams, formatDrawParams.drawSize);
            videoDecodeListener.onDecodeParamsChanged(fFmpegVideoDecoder.params);
            return;
        }
        Log.w("FFmpegMovieDecoder", "Unsupported color format!", null);
        // finished is set before start(), so any frame delivered afterwards is dropped by
        // onFrameDecoded.
        fFmpegVideoDecoder.finished = true;
        fFmpegVideoDecoder.start();
    }

    @Override
    public final void onSeekPerformed(long j) {
        VideoDecodeListener videoDecodeListener;
        videoDecodeListener = this.decoder.formatListener;
        videoDecodeListener.onSeekPerformed(j);
    }
}
