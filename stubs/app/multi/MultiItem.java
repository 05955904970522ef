// Stand-in for the payment SDK's asynchronous value (Stripe financial connections), not the real SDK.
package app.multi;

/** The state of a value being loaded: not started, loading, loaded or failed; the stand-in holds the value. */
public class MultiItem {
    public final Object value;

    public MultiItem(Object value) {
        this.value = value;
    }

    /** The loaded value, or null while there is none. */
    public Object get() {
        return value;
    }
}
