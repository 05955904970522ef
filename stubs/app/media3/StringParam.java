// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

/** A string parameter value. */
public final class StringParam implements ParamValue {
    public final String value;

    public StringParam(String value) {
        this.value = value;
    }
}
