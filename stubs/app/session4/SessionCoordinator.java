// Stand-in for an internal class of the UXCam SDK (not in this tree): the uploader that the upload
// worker hands a session id to. The real one sends the session's files to the UXCam backend; this
// stand-in has no backend to send to and only logs the request.
package app.session4;

import android.content.Context;

import com.uxcam.screenaction.log.Verbose;

public final class SessionCoordinator {
    public final Context context;

    public SessionCoordinator(Context context) {
        this.context = context;
    }

    public void upload(String sessionId) {
        if (Verbose.verboseEnabled) {
            Verbose.Companion.logInternal("[WORKER] Upload requested for session " + sessionId,
                    Verbose.LogLevel.DEBUG, Verbose.LogTag.SESSION_UPLOAD);
        }
    }
}
