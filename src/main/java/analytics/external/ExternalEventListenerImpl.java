/*
 * Listener whose behavior is fixed at construction: kind 0 drops events, and any other value
 * forwards each event to every listener in CaptionSegment.listeners, in iteration order.
 */
package analytics.external;

import java.util.Iterator;

public final class ExternalEventListenerImpl implements ExternalEventListener {
    /**
     * Chooses the branch in onEvent; only 0 is treated specially.
     */
    public final int kind;

    public ExternalEventListenerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(ExternalEvent event) {
        switch (this.kind) {
            case 0:
                // Ignores the event.
                return;
            default:
                Iterator iterator = CaptionSegment.listeners.iterator();
                while (iterator.hasNext()) {
                    ((ExternalEventListener) iterator.next()).onEvent(event);
                }
                return;
        }
    }
}
