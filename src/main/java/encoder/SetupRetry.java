package encoder;

/** One more try at setting up the video encoder; cancelled when a newer setup starts. */
public final class SetupRetry {
    public final Object request;
    public final Object config;
    public final Object controller;
    public final int attempt;
    public volatile boolean cancelled;

    public SetupRetry(EncoderController controller, requests.StreamRequest request, configs.StreamConfig config, int attempt) {
        this.controller = controller;
        this.request = request;
        this.config = config;
        this.attempt = attempt;
    }
}
