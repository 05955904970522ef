package pending;

/** A suspended caller waiting for one result: resumed once, and only while still active. */
public interface PendingContinuation {
    boolean isActive();

    void resumeWith(Object result);
}
