/*
 * Wraps a block of audio bytes with its channel count, sample rate and duration, and exposes the
 * same bytes as 16-bit samples. The constructor rewinds the buffer and switches it to native byte
 * order before making the short view. toShortArray copies the bytes into a new array through a
 * native routine.
 */
package com.fenriro.sdk.ve.media;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioData
{
    public final ByteBuffer byteBuffer;
    public final int channels;
    public final long durationNs;
    public final int sampleRate;
    public final ShortBuffer shortBuffer;

    public AudioData(long durationNs, int channels, ByteBuffer byteBuffer, int sampleRate)
    {
        byteBuffer.rewind();
        this.byteBuffer = byteBuffer;
        // order() changes the caller's buffer itself, so each byte pair reads as one
        // platform-order short. A rewound 4096-byte buffer gives a view of 2048 shorts.
        this.shortBuffer = byteBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.durationNs = durationNs;
    }

    public final short[] toShortArray()
    {
        // The array has one slot per short in the view.
        short[] samples = new short[((Buffer) this.shortBuffer).capacity()];
        ByteBuffer byteBuffer = this.byteBuffer;
        copyData(byteBuffer, samples, byteBuffer.capacity());
        return samples;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("AudioData{byteBuffer=");
        builder.append(this.byteBuffer);
        builder.append(", shortBuffer=");
        builder.append(this.shortBuffer);
        builder.append(", channels=");
        builder.append(this.channels);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", durationNs=");
        builder.append(this.durationNs);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Implemented in native code; calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    private static native void copyData(ByteBuffer byteBuffer, short[] samples, int size);
}
