package subscriptions;

/** Where an owner's listeners are registered: the store of their subscriptions and the dispatcher that reaches them. */
public final class ListenerRegistry {
    public final SubscriptionStore store;
    public final Object owner;
    public final ListenDispatcher dispatcher;

    public ListenerRegistry(SubscriptionStore store, Object owner, ListenDispatcher dispatcher) {
        this.store = store;
        this.owner = owner;
        this.dispatcher = dispatcher;
    }
}
