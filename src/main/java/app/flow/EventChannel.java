package app.flow;

/**
 * Sends one-off events to whoever collects them.
 */
public interface EventChannel {
    void send(Object event);
}
