package codec;

/**
 * Thrown when a codec's capabilities for a mime type cannot be read.
 */
public class CodecQueryException extends Exception {
    public CodecQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
