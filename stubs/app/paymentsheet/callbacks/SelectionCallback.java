// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.callbacks;

import app.paymentsheet.fallback.FallbackHolder;
import kotlin.jvm.functions.Function1;

/** Hands each selection to delegate, and tells the fallback holder whether anything is selected. */
public final class SelectionCallback {
    public final Function1 delegate;
    public final FallbackHolder fallback;

    public SelectionCallback(Function1 delegate, FallbackHolder fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }
}
