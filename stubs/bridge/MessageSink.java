// Stand-in for the Flutter engine's message sink under its renamed name: sends a text message to the Dart side.
package bridge;

public interface MessageSink {
    void send(String message);
}
