// Stand-in for the payment SDK's connection exception: a request that never reached the server, shown
// with a fixed message.
package api;

public class FixedMessageException extends Exception {
    public FixedMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
