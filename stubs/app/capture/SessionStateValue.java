// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// A focus timeout (kind 0) or auto-cancel (kind 1) for one focus request id: it acts only while
// that request is still the current one.
package app.capture;

import app.cameracore.CameraException;
import app.pending.Disposable;

public class SessionStateValue implements Runnable {
    public final int kind;
    public final long requestId;
    public final DataFilterTrigger trigger;

    public SessionStateValue(int kind, long requestId, DataFilterTrigger trigger) {
        this.kind = kind;
        this.requestId = requestId;
        this.trigger = trigger;
    }

    @Override
    public void run() {
        if (trigger.focusTimeoutCounter != requestId) {
            return;
        }
        Disposable completer = trigger.focusCompleter;
        if (completer != null) {
            completer.fail(new CameraException(kind == 0 ? "Focus timed out." : "Cancelled by cancelFocusAndMetering()"));
            trigger.focusCompleter = null;
        }
    }
}
