package audio;

import android.os.Handler;

import java.util.List;
import java.util.function.Consumer;

import app.core3.Rational2;

/**
 * Mixes decoded audio: buffers are posted to the source on the dispatcher's thread, or handed
 * straight back to the first output when there is nothing to mix or the mixer is stopped.
 */
public final class AudioMixer {
    public final List<Object> outputs;
    public final Handler dispatcher;
    public final Consumer<AudioChunk> source;
    public final int bytesPerSample;
    public volatile boolean stopped;
    public Rational2 presentationTime;

    public AudioMixer(List<Object> outputs, Handler dispatcher, Consumer<AudioChunk> source, int bytesPerSample) {
        this.outputs = outputs;
        this.dispatcher = dispatcher;
        this.source = source;
        this.bytesPerSample = bytesPerSample;
    }
}
