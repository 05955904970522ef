/*
 * Runs a queued retry of the video encoder setup: unless the retry was cancelled first, it repeats
 * the controller's setupVideo with the stored request and config.
 */
package encoder;

import configs.StreamConfig;

import requests.StreamRequest;

/** Sets up the video encoder again for a retry (kind 0). */
public final class SetupVideoTask implements Runnable {
    public final SetupRetry retry;
    public final StreamRequest request;
    public final StreamConfig config;
    public final int kind;

    public SetupVideoTask(SetupRetry retry, StreamRequest request, StreamConfig config, int kind) {
        this.retry = retry;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        // cancelled is volatile, so a cancel made on another thread is seen here and the run does
        // nothing.
        if (!retry.cancelled) {
            ((EncoderController) retry.controller).setupVideo(request, config);
        }
    }
}
