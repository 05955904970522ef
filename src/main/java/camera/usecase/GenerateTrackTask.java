package camera.usecase;

import android.util.Log;

import java.util.Collection;

import capture.CaptureSession;

/**
 * Work run with a camera error code on a snapshot of capture sessions, picked by kind.
 * 11: the camera device failed with the code, so each session's camera2 session is closed and
 * the failure logged.
 */
public final class GenerateTrackTask implements Runnable {
    public final int error;
    public final int kind;
    public final Collection sessions;

    public GenerateTrackTask(int error, int kind, Collection sessions) {
        this.error = error;
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                for (Object item : sessions) {
                    CaptureSession session = (CaptureSession) item;
                    Log.w("CaptureSession", "Camera error " + error + " closes session " + session.resources);
                    if (session.resources != null) {
                        session.resources.close();
                    }
                }
                break;
        }
    }
}
