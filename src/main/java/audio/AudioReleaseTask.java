package audio;

import app.audiosource.AudioSourceHolder;
import futures.Disposable;

/**
 * Releases an audio source on the source's executor (kind 0) and completes the release future:
 * with null once the stream is released, or with the failure.
 */
public final class AudioReleaseTask implements Runnable {
    public final AudioSourceHolder source;
    public final Disposable completer;
    public final int kind;

    public AudioReleaseTask(AudioSourceHolder source, Disposable completer, int kind) {
        this.source = source;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.releaseStream();
            completer.future.set(null);
        } catch (Throwable error) {
            completer.future.setException(error);
        }
    }
}
