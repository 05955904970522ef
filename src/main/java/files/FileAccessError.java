package files;

/**
 * A file could not be read or written.
 */
public class FileAccessError extends Exception {
    public FileAccessError(String message, Throwable cause) {
        super(message, cause);
    }
}
