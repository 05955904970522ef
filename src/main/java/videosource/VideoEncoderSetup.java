package videosource;

import android.view.Surface;

import camera.usecase.UseCaseHolder;

import encoder.EncoderImpl;

import java.util.concurrent.Executor;

import listenable.ListenableResult;

import recorder.EncoderReleaseListener;
import recorder.SourceState;

/**
 * Sets up one video encoder for the recorder: the encoder, its input surface, its state, and the
 * future that completes when it is released. The release listener runs on executor.
 */
public final class VideoEncoderSetup {
    public final EncoderImpl encoder;
    public final Surface surface;
    public final ListenableResult releaseFuture;
    public SourceState state = SourceState.NOT_INITIALIZED;
    public Executor executor;
    public EncoderReleaseListener listener;

    public VideoEncoderSetup(EncoderImpl encoder, Surface surface, ListenableResult releaseFuture) {
        this.encoder = encoder;
        this.surface = surface;
        this.releaseFuture = releaseFuture;
    }

    /** Readies the encoder and tells callback: onSuccess with the encoder, or onFailure when there is none. */
    public void configure(UseCaseHolder callback) {
        if (encoder == null) {
            state = SourceState.NOT_INITIALIZED;
            callback.onFailure(new IllegalStateException("No video encoder to set up"));
            return;
        }
        state = SourceState.READY;
        callback.onSuccess(encoder);
    }
}
