package recorder;

/** Run when a video encoder setup asks to be released: the recorder stops using its encoder and surface. */
public final class EncoderReleaseListener implements Runnable {
    public final RecorderCore recorder;

    public EncoderReleaseListener(RecorderCore recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        synchronized (recorder.lock) {
            recorder.videoEncoder = null;
            recorder.latestSurface = null;
        }
        recorder.onSurfaceUpdated(null);
    }
}
