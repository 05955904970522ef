package lf;

/**
 * The payment configuration (PaymentConfiguration) under its short names: a is the publishable
 * key, b the connected account id (null for none), c the loaded configuration once one is.
 */
public final class w_2 {
    public static w_2 c;

    public final String a;
    public final String b;

    public w_2(String publishableKey, String stripeAccountId) {
        this.a = publishableKey;
        this.b = stripeAccountId;
    }
}
