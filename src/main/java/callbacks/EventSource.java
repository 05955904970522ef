package callbacks;

/** An event that delivers itself to one listener. */
public interface EventSource {
    void accept(Object listener);
}
