package subscriptions;

/** One listener's subscription to a session in a context, with its options. */
public final class Subscription {
    public final Session session;
    public final ListenContext context;
    public final Object options;

    public Subscription(Session session, ListenContext context, Object options) {
        this.session = session;
        this.context = context;
        this.options = options;
    }
}
