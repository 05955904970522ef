// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.events.impl;

import app.events.UiEvent;
import app.events.api.EventReceiver;

/** The payment sheet's event receiver: it takes the UI's events. */
public interface EventReceiverImpl extends EventReceiver {
    void onEvent(UiEvent event);
}
