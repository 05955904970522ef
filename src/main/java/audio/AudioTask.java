package audio;

import java.util.function.Consumer;

/** Hands one chunk to the mixer's source on the mixer's thread. */
public final class AudioTask implements Runnable {
    private final Consumer<AudioChunk> source;
    private final AudioChunk chunk;

    public AudioTask(Consumer<AudioChunk> source, AudioChunk chunk) {
        this.source = source;
        this.chunk = chunk;
    }

    @Override
    public void run() {
        source.accept(chunk);
    }
}
