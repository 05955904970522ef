package subscriptions;

/** How to listen: the subscription's options, and the payload handed to the listener when it starts. */
public final class ListenConfig {
    public final Object options;
    public final Object payload;

    public ListenConfig(Object options, Object payload) {
        this.options = options;
        this.payload = payload;
    }
}
