package retry;

import camera.usecase.UseCaseHolder;

import videosource.VideoEncoderSetup;

/** Kind 29 retries a failed video encoder setup, reporting to the same callback holder. */
public final class InnerPayloadNode implements Runnable {
    public final int kind;
    public final Object target;

    public InnerPayloadNode(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        UseCaseHolder callback = (UseCaseHolder) target;
        ((VideoEncoderSetup) callback.first).configure(callback);
    }
}
