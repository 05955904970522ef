package com.fenriro.sdk.ve.media;

import app.core3.Rational2;

import java.nio.ByteBuffer;

/**
 * Hears an audio decoder: each decoded frame (with its buffer index, to be released once used)
 * and changes of the decoder's buffer-queue status.
 */
public interface DecodeListener {
    /** A frame with its sample count; the timestamp is num/den seconds. */
    void onFrameAvailable(MediaController decoder, int index, ByteBuffer buffer, long samples, long presentationTimeSecNum, long presentationTimeSecDen);

    /** A frame in the given format; the timestamp is a fraction of seconds. */
    void onAudioFrameDecoded(AudioDecoder$Format format, int index, ByteBuffer buffer, Rational2 presentationTime, int samples);

    void onQueueStatusChanged();
}
