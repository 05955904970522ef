// Stand-in for the payment SDK's analytics request executor (Stripe), not the real SDK.
package app.tracking;

import app.requests.EventTracker;

import kotlin.coroutines.CoroutineContext;

/** The payment screens' analytics sender (EventTracker) made with a logger and its work context. */
public class EventTrackerProxy extends EventTracker {
    public EventTrackerProxy(Object logger, CoroutineContext workContext) {
        super(logger, workContext);
    }
}
