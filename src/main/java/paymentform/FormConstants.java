package paymentform;

/** The states a payment form can be in. */
public final class FormConstants {
    public static final String INCOMPLETE = "incomplete";
    public static final String COMPLETE = "complete";

    private FormConstants() {
    }
}
