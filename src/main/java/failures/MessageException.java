package failures;

/** A message on a channel that could not be handled. */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
