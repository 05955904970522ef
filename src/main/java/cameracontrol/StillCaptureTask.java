package cameracontrol;

import futures.FutureCompleter;

/** A still capture request waiting to be issued; completer gets its result. */
public class StillCaptureTask {
    public final int kind;
    public final FutureCompleter completer;

    public StillCaptureTask(int kind, FutureCompleter completer) {
        this.kind = kind;
        this.completer = completer;
    }
}
