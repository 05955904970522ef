package privacy;

/** Whether a tracked sensitive view is masked now. */
public final class MaskState {
    public boolean masked;

    public MaskState(boolean masked) {
        this.masked = masked;
    }
}
