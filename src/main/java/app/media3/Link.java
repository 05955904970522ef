package app.media3;

/** Link as the saved payment method. */
public final class Link extends PaymentMethod {
    public static final Link INSTANCE = new Link();

    private Link() {
    }
}
