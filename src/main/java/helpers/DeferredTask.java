package helpers;

import recorder.RecorderCore;

import videosource.VideoEncoderSetup;

/**
 * Work put off until something completes. Kind 26 runs once a video encoder setup is released:
 * the recorder forgets the setup if it still holds it.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /** marker is ignored. */
    public DeferredTask(Object first, boolean marker, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        RecorderCore recorder = (RecorderCore) first;
        synchronized (recorder.lock) {
            if (recorder.videoEncoderSetup == (VideoEncoderSetup) second) {
                recorder.videoEncoderSetup = null;
            }
        }
    }
}
