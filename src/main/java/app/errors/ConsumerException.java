package app.errors;

/** An error the customer caused (such as a wrong code); the screen answers it with haptic feedback. */
public class ConsumerException extends Exception {
    public ConsumerException(String message) {
        super(message);
    }
}
