package X7;

/** The editor playlist's configuration: u tells whether transitions between videos are allowed. */
public final class f_2 {
    public final boolean u;

    public f_2(boolean transitionsAllowed) {
        this.u = transitionsAllowed;
    }
}
