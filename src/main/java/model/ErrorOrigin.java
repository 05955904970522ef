package model;

/** Where a Link failure came from: the Link screens themselves. */
public final class ErrorOrigin {

    public static final ErrorOrigin INSTANCE = new ErrorOrigin();

    private ErrorOrigin() {
    }
}
