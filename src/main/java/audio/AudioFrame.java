package audio;

import app.core3.Rational2;
import app.media6.AudioChunk;

import com.fenriro.sdk.ve.media.SingleAudioFormatter;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One buffer a formatter filled (com.fenriro.sdk.ve.media.SingleAudioFormatterListener): its start
 * time in seconds, the data, the formatter's index of the buffer and the count of holders left.
 * withRange gives the same buffer under another range and takes this frame's place, sharing its
 * count; when the last holder releases it, the buffer goes back to the formatter.
 */
public final class AudioFrame implements AudioChunk {
    public final SingleAudioFormatter formatter;
    public final Rational2 timestampSec;
    public final ByteBuffer buffer;
    public final int bufferIndex;
    public final AtomicInteger references;

    public AudioFrame(SingleAudioFormatter formatter, Rational2 timestampSec, ByteBuffer buffer, int bufferIndex, AtomicInteger references) {
        this.formatter = formatter;
        this.timestampSec = timestampSec;
        this.buffer = buffer;
        this.bufferIndex = bufferIndex;
        this.references = references;
    }

    @Override
    public AudioChunk withRange(Rational2 range, ByteBuffer byteBuffer) {
        return new AudioFrame(this.formatter, range, byteBuffer, this.bufferIndex, this.references);
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public Rational2 getRange() {
        return this.timestampSec;
    }

    @Override
    public void release() {
        if (this.references.decrementAndGet() == 0) {
            SingleAudioFormatter.Companion.releaseBuffer(this.formatter, this.formatter.handle, this.bufferIndex);
        }
    }
}
