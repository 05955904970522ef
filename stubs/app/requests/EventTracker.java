// Stand-in for the payment SDK's analytics request executor (Stripe), not the real SDK.
package app.requests;

import kotlin.coroutines.CoroutineContext;

/**
 * Sends the payment screens' analytics requests (app.action.TaskDispatcher 10, app.action.ToolbarViewModel):
 * built plain, or with a logger and the context its work runs in. The stand-in sends nothing.
 */
public class EventTracker {
    public final Object logger;
    public final CoroutineContext workContext;

    public EventTracker() {
        this(null, null);
    }

    public EventTracker(Object logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
