// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** A Shop Pay payment option; its info holds its payment code. */
public abstract class ShopPayOptionBase extends ParcelableValue {
    public abstract Info getInfo();

    /** The option's payment code. */
    public static final class Info {
        public final String code;

        public Info(String code) {
            this.code = code;
        }
    }
}
