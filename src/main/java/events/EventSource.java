package events;

/** An event that delivers itself to one listener. */
public interface EventSource {
    void dispatchTo(Object listener);
}
