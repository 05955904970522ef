package Ab;

/**
 * Holds the object a trimmer widget reports to (the track-edit dialog for the media trimmer's
 * player); kind tells which holder it is.
 */
public class TrimDialogHolder {
    public final Object target;
    public final int kind;

    public TrimDialogHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The voice button's countdown ended: for the voice-over screen's handler (kind 18, target
     * ZenteToFragment) the recording starts; other holders have nothing to start.
     */
    public void cancel() {
        if (kind == 18) {
            ((app.zenteto.ZenteToFragment) target).getViewModel().startVoiceRecording();
        }
    }
}
