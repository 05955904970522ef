package K9;

import app.camera.ui.HandsFreeFragment;

/**
 * Posted once the hands-free sheet (a) has closed: starts the recording; b is the point of the
 * hands-free timeline the user picked (ms).
 */
public final class a_2 implements Runnable {
    public final HandsFreeFragment a;
    public final long b;

    public a_2(HandsFreeFragment screen, long stopAtMs) {
        this.a = screen;
        this.b = stopAtMs;
    }

    @Override
    public void run() {
        a.getViewModel().startRecording();
    }
}
