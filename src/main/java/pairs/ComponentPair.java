package pairs;

/** A transport factory with the event store it sends from. */
public final class ComponentPair {
    public final TransportFactory factory;
    public final EventStore store;

    public ComponentPair(TransportFactory factory, EventStore store) {
        this.factory = factory;
        this.store = store;
    }
}
