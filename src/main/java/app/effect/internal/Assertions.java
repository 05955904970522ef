package app.effect.internal;

/** State checks: a failed check throws IllegalStateException with the message. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
