package app.media3;

/** Google Pay as the saved payment method. */
public final class GooglePay extends PaymentMethod {
    public static final GooglePay INSTANCE = new GooglePay();

    private GooglePay() {
    }
}
