// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

/** The sink of an event channel under the name these files use: app.binary.EventSink. */
public interface EventSink extends app.binary.EventSink {
}
