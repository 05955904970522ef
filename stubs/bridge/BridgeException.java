// Stand-in for a Flutter engine exception under its renamed name: a message that could not be handled.
package bridge;

public class BridgeException extends Exception {
    public BridgeException(String message) {
        super(message);
    }
}
