package results;

/**
 * Sends results to whoever collects them.
 */
public interface ResultChannel {
    void send(Object result);
}
