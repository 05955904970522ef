package app.payment2;

/** A field error: its message (a string resource id, code) and the arguments of that message. */
public final class ApiStatus {
    public final int code;
    public final Object[] args;

    public ApiStatus(int code, Object[] args) {
        this.code = code;
        this.args = args;
    }
}
