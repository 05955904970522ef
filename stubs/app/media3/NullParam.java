// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** The parameter value that is explicitly null. */
public final class NullParam implements ParamValue {
    public static final NullParam INSTANCE = new NullParam();

    private NullParam() {
    }
}
