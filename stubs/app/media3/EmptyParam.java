// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** The empty parameter value. */
public final class EmptyParam implements ParamValue {
    public static final EmptyParam INSTANCE = new EmptyParam();

    private EmptyParam() {
    }
}
