package encoder;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import configs.StreamConfig;

import java.util.concurrent.Executor;

import recorder.RecordingController;

import requests.StreamRequest;

/** Sets up the video encoder on its own executor; each setup is a future that completes when done. */
public final class EncoderController {
    public final Executor executor;
    public StreamRequest request;
    public StreamConfig config;
    private ResolvableFuture<Void> setup = ResolvableFuture.create();

    public EncoderController(Executor executor) {
        this.executor = executor;
        setup.set(null);
    }

    /** The current setup; done once the encoder is set up. */
    public ListenableFuture<Void> setupFuture() {
        return setup;
    }

    /** Sets the encoder up for the request and settings. */
    public void setupVideo(StreamRequest request, StreamConfig config) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        setup = future;
        this.request = request;
        this.config = config;
        future.set(null);
    }

    /** The source did not stop streaming in time: the recording's pending stop goes ahead. */
    public static void onStreamingTimeout(RecordingController recording) {
        Runnable stop = recording.pendingStop;
        recording.pendingStop = null;
        if (stop != null) {
            stop.run();
        }
    }
}
