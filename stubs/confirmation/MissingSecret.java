// Stand-in for a payment SDK type (Stripe), not the real SDK.
package confirmation;

/** The intent has no client secret or no payment method. */
public final class MissingSecret extends ConfirmationFailure {
    public static final MissingSecret INSTANCE = new MissingSecret();

    private MissingSecret() {
        super("The intent has no client secret or payment method");
    }
}
