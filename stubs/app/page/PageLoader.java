// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.page;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

/** Loads the saved-methods page once, in its scope. */
public final class PageLoader {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final CoroutineScope scope;

    public PageLoader(CoroutineScope scope) {
        this.scope = scope;
    }
}
