package sdk;

/** Thrown when an app event cannot be logged, e.g. its name is not a valid identifier. */
public class EventException extends RuntimeException {
    public EventException(String message) {
        super(message);
    }
}
