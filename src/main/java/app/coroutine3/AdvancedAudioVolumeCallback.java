package app.coroutine3;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports the payment sheet's analytics events: requestFactory turns an event and its parameters
 * into a request and eventSink sends it, each on its own coroutine in scope. a sends an event
 * without parameters (case 1 of DispatchingSuspendLambda), b one that carries its own (case 0).
 * mode, sessionId and the isLink/isCustomerSet/isSaved flags describe the sheet the events are
 * built for.
 */
public final class AdvancedAudioVolumeCallback {
    public final EventSink eventSink;
    public final RequestFactory requestFactory;
    public final CoroutineScope scope;
    public final Object mode;
    public final String sessionId;
    public final boolean isLink;
    public final boolean isCustomerSet;
    public final boolean isSaved;

    public AdvancedAudioVolumeCallback(EventSink eventSink, RequestFactory requestFactory, CoroutineScope scope, Object mode,
                                       String sessionId, boolean isLink, boolean isCustomerSet, boolean isSaved) {
        this.eventSink = eventSink;
        this.requestFactory = requestFactory;
        this.scope = scope;
        this.mode = mode;
        this.sessionId = sessionId;
        this.isLink = isLink;
        this.isCustomerSet = isCustomerSet;
        this.isSaved = isSaved;
    }

    public void a(app.events.AudioTrackEvent event) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(this, event, null, 1));
    }

    public void b(ClippingTrackEvent event) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(this, event, null, 0));
    }

    public interface EventSink {
        void send(Object request);
    }

    public interface RequestFactory {
        Object create(Object event, Map<String, Object> params);
    }
}
