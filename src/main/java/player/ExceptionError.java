package player;

/**
 * PlayerError of a renderer that failed; message is that of the renderer's exception.
 */
public final class ExceptionError extends PlayerError {

    public ExceptionError(String errorName, String message) {
        super(errorName, message);
    }
}
