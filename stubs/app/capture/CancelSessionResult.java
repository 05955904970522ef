// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// The capture callback that waits for the focus result of one session update (the stand-in
// camera reports no results, so it only keeps what it waits for).
package app.capture;

public class CancelSessionResult {
    public final DataFilterTrigger trigger;
    public final boolean afFinished;
    public final long sessionUpdateId;

    public CancelSessionResult(DataFilterTrigger trigger, boolean afFinished, long sessionUpdateId) {
        this.trigger = trigger;
        this.afFinished = afFinished;
        this.sessionUpdateId = sessionUpdateId;
    }
}
