package app.camera5;

import android.os.Handler;

import app.worker2.BaseWorkThread;

/**
 * The thread a camera recording starts on, so that making the encoders does not hold up rendering;
 * its handler is a CaptureOptions.
 */
public final class ClipSelectionViewModel extends BaseWorkThread {

    public ClipSelectionViewModel(String name) {
        super(name);
    }

    @Override
    public Handler createHandler() {
        return new CaptureOptions(this);
    }
}
