package app.audiosource;

import app.core4.TaggedHolder;

import java.util.concurrent.Executor;

/**
 * An audio source for recording: its work runs on {@link #executor}; a recording callback may be
 * registered only while it is still configured.
 */
public final class AudioSourceHolder {
    /** Configured (not yet started), started, or released. */
    public enum InternalState { CONFIGURED, STARTED, RELEASED }

    public final Executor executor;
    public InternalState state = InternalState.CONFIGURED;
    public Executor callbackExecutor;
    public TaggedHolder callback;

    public AudioSourceHolder(Executor executor) {
        this.executor = executor;
    }

    /** Releases the source once; the callback is dropped. */
    public void releaseStream() {
        if (state == InternalState.RELEASED) {
            return;
        }
        state = InternalState.RELEASED;
        callback = null;
        callbackExecutor = null;
    }
}
