package task;

import java.util.Collection;

import capture.CaptureSession;

/**
 * Work run on a snapshot of capture sessions, picked by kind.
 * 22: the camera device went away, so each session's camera2 session is closed.
 */
public final class SessionBatchTask implements Runnable {
    public final Collection sessions;
    public final int kind;

    public SessionBatchTask(Collection sessions, int kind) {
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                for (Object item : sessions) {
                    CaptureSession session = (CaptureSession) item;
                    if (session.resources != null) {
                        session.resources.close();
                    }
                }
                break;
        }
    }
}
