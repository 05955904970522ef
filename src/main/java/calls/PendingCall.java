package calls;

/** A call made off the main thread whose value is handed back to a callback. */
public interface PendingCall {
    Object call() throws Exception;
}
