package app.error;

/**
 * Thrown by the editor SDK when it cannot go on (for example, when its licence is no longer
 * valid).
 */
public class SdkException extends RuntimeException {
    public final int kind;

    public SdkException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
