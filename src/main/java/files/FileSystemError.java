package files;

/**
 * A file system operation failed (no space, missing folder...).
 */
public class FileSystemError extends Exception {
    public FileSystemError(String message, Throwable cause) {
        super(message, cause);
    }
}
