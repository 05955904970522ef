// Stand-in for the Flutter engine (host program), not the real engine.
package app.binary;

/**
 * Takes the events of an event channel's stream to the Dart side.
 */
public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    /**
     * Ends the stream; events after it are dropped.
     */
    void endOfStream();
}
