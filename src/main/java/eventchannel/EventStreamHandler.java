package eventchannel;

import app.binary.EventSink;
import app.binary.StreamListener;

/** The platform side of an event channel: onListen when the Dart side listens, onCancel when it stops. */
public interface EventStreamHandler extends StreamListener {
    void onListen(Object arguments, EventSink sink);

    void onCancel(Object arguments);

    @Override
    default void attachPlayer(Object arguments, EventSink events) {
        onListen(arguments, events);
    }

    @Override
    default void releasePlayer(Object arguments) {
        onCancel(arguments);
    }
}
