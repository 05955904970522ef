// Stand-in for the Stripe Android SDK's address element (the Stripe SDK is not part of this build): a field error: its message (a string resource) and format arguments.
package address;

public class FieldError {
    public final int messageId;
    public final Object[] formatArgs;

    public FieldError(int messageId, Object[] formatArgs) {
        this.messageId = messageId;
        this.formatArgs = formatArgs;
    }
}
