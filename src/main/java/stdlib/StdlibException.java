package stdlib;

/**
 * A failure raised by a runtime library call while exporting.
 */
public class StdlibException extends RuntimeException {
    public StdlibException(String message, Throwable cause) {
        super(message, cause);
    }
}
