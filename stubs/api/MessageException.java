// Stand-in for the payment SDK's local exception: a failure found on the device, with an optional
// message meant for display.
package api;

public class MessageException extends Exception {
    /** The text to show to the user, or null to show a generic message. */
    public final String displayMessage;

    public MessageException(String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }
}
