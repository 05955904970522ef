package model;

/** The error a Link screen ends with when what it needs is missing (no message, or the given one). */
public final class ErrorDetail extends IllegalStateException {

    public ErrorDetail() {
        super();
    }

    public ErrorDetail(String message) {
        super(message);
    }
}
