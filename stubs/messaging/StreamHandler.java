// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

/**
 * Handles an event channel's stream: setHandler when the Dart side starts listening (with its
 * arguments and the sink to send events to), clearReference when it stops.
 */
public interface StreamHandler {
    void setHandler(Object arguments, EventSink events);

    void clearReference(Object arguments);
}
