// Stand-in for a Flutter engine exception under its renamed name: a message that came in an invalid state.
package bridge;

public class BridgeStateException extends Exception {
    public BridgeStateException(String message) {
        super(message);
    }
}
