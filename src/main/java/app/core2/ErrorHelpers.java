package app.core2;

import java.util.NoSuchElementException;

/** Failures raised from generated lookups. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** A lookup found no element: throws NoSuchElementException with the message. */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
