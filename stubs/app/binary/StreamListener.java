// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

/**
 * The platform side of an event channel (the engine's stream handler): told when the Dart side
 * starts and stops listening.
 */
public interface StreamListener {
    /**
     * The Dart side starts listening; events go to events until releasePlayer.
     */
    void attachPlayer(Object arguments, EventSink events);

    /**
     * The Dart side stops listening.
     */
    void releasePlayer(Object arguments);
}
