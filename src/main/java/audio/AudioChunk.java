package audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import app.core3.Rational2;

/** One decoded buffer on its way into the mix: its time, data, buffer index and users left. */
public final class AudioChunk {
    public final AudioMixer mixer;
    public final Rational2 time;
    public final ByteBuffer buffer;
    public final int bufferIndex;
    public final AtomicInteger references;

    public AudioChunk(AudioMixer mixer, Rational2 time, ByteBuffer buffer, int bufferIndex, AtomicInteger references) {
        this.mixer = mixer;
        this.time = time;
        this.buffer = buffer;
        this.bufferIndex = bufferIndex;
        this.references = references;
    }
}
