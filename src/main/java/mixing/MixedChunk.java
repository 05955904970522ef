package mixing;

import app.core3.Rational2;
import app.media6.AudioChunk;
import app.media6.AudioMixer;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * A chunk the audio mixer emits: its start time, the pooled buffer holding the mixed samples and
 * the buffer's slot in the mixer's pool. Releasing it gives the slot back to the pool.
 */
public final class MixedChunk implements AudioChunk {
    public final AudioMixer mixer;
    public final Rational2 range;
    public final ByteBuffer buffer;
    public final int index;

    public MixedChunk(AudioMixer mixer, Rational2 range, ByteBuffer buffer, int index) {
        this.mixer = mixer;
        this.range = range;
        this.buffer = buffer;
        this.index = index;
    }

    @Override
    public AudioChunk withRange(Rational2 range, ByteBuffer byteBuffer) {
        return new MixedChunk(mixer, range, byteBuffer, index);
    }

    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public Rational2 getRange() {
        return range;
    }

    @Override
    public void release() {
        ((LinkedBlockingDeque) mixer.pool.secondary).add(index);
    }
}
