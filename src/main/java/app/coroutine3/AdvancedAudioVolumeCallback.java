package app.coroutine3;

import java.util.Map;

/** Reports analytics events: requestFactory turns an event and its parameters into a request, eventSink sends it. */
public final class AdvancedAudioVolumeCallback {
    public final EventSink eventSink;
    public final RequestFactory requestFactory;

    public AdvancedAudioVolumeCallback(EventSink eventSink, RequestFactory requestFactory) {
        this.eventSink = eventSink;
        this.requestFactory = requestFactory;
    }

    public interface EventSink {
        void send(Object request);
    }

    public interface RequestFactory {
        Object create(Object event, Map<String, ?> params);
    }
}
