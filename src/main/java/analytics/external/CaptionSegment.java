package analytics.external;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The external analytics listeners registered with the SDK: ExternalEventListenerImpl kind 1 tells
 * each of them every external event, in registration order. Listeners may be added while an event
 * is being handed on.
 */
public final class CaptionSegment {
    public static final List<ExternalEventListener> listeners = new CopyOnWriteArrayList<>();

    private CaptionSegment() {
    }
}
