// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// Thrown by a continuation to fail its task with the cause it wraps.
package app.task;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
