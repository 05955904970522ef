// Stand-in for the payment SDK's typed local exception: a failure found on the device, named by a type.
package app.exceptions;

public class TypedException extends Exception {
    public final String type;

    public TypedException(String type, String message) {
        super(message);
        this.type = type;
    }
}
