package status;

/** An error reply's status: its code and message, which the waiting call receives as its failure. */
public final class ErrorStatus {
    public final int code;
    public final String message;

    public ErrorStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
