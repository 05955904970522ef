/*
 * Relays the native audio decoder's callbacks to the FFmpegAudioDecoder it was built for.
 * onMetaReceived must arrive before any frame: it creates the AudioDecoder$Format that
 * onFrameDecoded passes on, and stores it on the decoder. When the decoder has a source, it also
 * stores the format on that source's AdvancedAudioVolumeCallback, along with a buffer sized to
 * that callback's duration. Queue status reaches the listener only when it differs from the last
 * value seen.
 */
package com.fenriro.sdk.ve.media;

import android.util.Log;

import app.bridge3.BridgeAdapter;
import app.core3.Rational2;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioDecoderCallback implements FFmpegAudioDecoder.DecodeCallback {
    public final FFmpegAudioDecoder decoder;
    /**
     * Last status reported; volatile so a value written on the callback thread is visible to
     * readers on other threads.
     */
    public volatile int queueStatus;

    public AudioDecoderCallback(FFmpegAudioDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onBufferQueueStatusUpdated(int i) {
        // Repeated reports of the same status are swallowed, so the listener hears each change
        // once.
        if (this.queueStatus != i) {
            this.queueStatus = i;
            this.decoder.listener.onQueueStatusChanged();
        }
    }

    @Override
    public final void onFrameDecoded(int i, ByteBuffer byteBuffer, int i2, long j, long j2) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        FFmpegAudioDecoder decoder = this.decoder;
        DecodeListener decodeListener = decoder.listener;
        AudioDecoder$Format format = decoder.format;
        // A frame arriving before onMetaReceived throws an uninitialized-property exception; the
        // throw null after it is never reached because that call always throws.
        if (format != null) {
            // The two longs become the timestamp as the exact fraction j/j2.
            decodeListener.onAudioFrameDecoded(format, i, byteBuffer, new Rational2(j, j2), i2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("format");
            throw null;
        }
    }

    @Override
    public final void onMetaReceived(int i, int i2, int i3) {
        FFmpegAudioDecoder decoder = this.decoder;
        String message = "onMetaReceived for " + decoder.nativeHandle + ": " + i + ", " + i2 + ", " + i3;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("FFmpegAudioDecoder", message);
        AudioDecoder$Format format = new AudioDecoder$Format(i, i2, i3);
        decoder.format = format;
        BridgeAdapter bridgeAdapter = decoder.source;
        if (bridgeAdapter != null) {
            // The source's target must be an AdvancedAudioVolumeCallback, or this cast fails.
            AdvancedAudioVolumeCallback advancedAudioVolumeCallback = (AdvancedAudioVolumeCallback) bridgeAdapter.target;
            advancedAudioVolumeCallback.format = format;
            // Bytes for durationNs at two bytes per sample: 1 s with 2 channels at 48000 Hz gives
            // 192000.
            long roundToLong = Math.round(advancedAudioVolumeCallback.durationNs / 1E09 * format.getChannelCount() * format.getSampleRate() * 2);
            long j = 2;
            // Rounded down to an even count, then given 1% headroom: 192000 becomes 193920. It is
            // evened once more before the native-order direct buffer is allocated.
            long roundToLong2 = Math.round((roundToLong - roundToLong % j) * 1.01);
            advancedAudioVolumeCallback.buffer = ByteBuffer.allocateDirect((int) (roundToLong2 - roundToLong2 % j)).order(ByteOrder.nativeOrder());
        }
    }
}
