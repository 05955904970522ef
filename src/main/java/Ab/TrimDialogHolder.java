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
}
