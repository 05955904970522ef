// Stand-in for the Stripe SDK's address-launcher event reporter (Stripe SDK, not served): only what the app's calls use.
package app.analytics;

import kotlin.coroutines.CoroutineContext;

/** Reports the address screens' analytics events; its reports run in workContext. */
public class EventReporter {
    public final CoroutineContext workContext;

    public EventReporter(CoroutineContext workContext) {
        this.workContext = workContext;
    }
}
