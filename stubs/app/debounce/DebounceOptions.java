// Stand-in for the Stripe SDK's query debouncer settings (Stripe SDK, not served): only what the app's calls use.
package app.debounce;

/** How the address query is debounced before suggestions are searched: the two values given. */
public final class DebounceOptions {
    public final int value;
    public final boolean flag;

    public DebounceOptions(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
