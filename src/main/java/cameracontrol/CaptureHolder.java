package cameracontrol;

import androidx.concurrent.futures.ResolvableFuture;

/** A still capture in progress: its pipeline, whose postCapture completes after the capture. */
public class CaptureHolder {
    public final Pipeline pipeline;

    public CaptureHolder(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** The capture pipeline's steps. */
    public static class Pipeline {
        public final PostCapture postCapture = new PostCapture();
    }

    /** Done once the work after the capture may run. */
    public static class PostCapture {
        public final ResolvableFuture<Void> future = ResolvableFuture.create();

        public void complete() {
            future.set(null);
        }
    }
}
