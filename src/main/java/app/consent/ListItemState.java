package app.consent;

/** The state of one consent: not set yet, left to policy, denied or granted; code is its stored number. */
public enum ListItemState {
    UNINITIALIZED(0),
    POLICY(1),
    DENIED(2),
    GRANTED(3);

    private final int code;

    ListItemState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
