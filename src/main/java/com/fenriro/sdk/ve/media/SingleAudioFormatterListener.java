/*
 * Receives converted audio buffers from native code and sends each one, wrapped in a frame with
 * its timestamp, to the formatter's callback, tagged with the formatter's id.
 */
package com.fenriro.sdk.ve.media;

import Ul.l;

import app.core3.Rational2;

import audio.AudioFrame;
import app.media.AudioFrameMessage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleAudioFormatterListener implements SingleAudioFormatter.NativeListener {
    public final SingleAudioFormatter formatter;

    public SingleAudioFormatterListener(SingleAudioFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final void onAudioBufferConverted(int index, ByteBuffer data, long numerator, long denominator, int frames) {
        l.f(data, "data");
        ((Buffer) data).rewind();
        SingleAudioFormatter formatter = this.formatter;
        int frameSize = formatter.frameSize;
        ((Buffer) data).limit(frames * frameSize);
        Rational2 timestamp;
        AudioFrame frame = new AudioFrame(formatter, timestamp = new Rational2(numerator, denominator), data, index, new AtomicInteger(1));
        // The amount added is the buffer length in seconds, bytes over sampleRate*frameSize. For
        // example 4096/(48000*4). The long cast keeps the product from overflowing int.
        timestamp.add(new Rational2(data.limit(), (long) formatter.format.getSampleRate() * frameSize));
        formatter.getCallback().invoke(new AudioFrameMessage(formatter.getUuid(), frame));
    }
}
