package subscriptions;

/** Hands a payload to a listener of a session in a context. */
public interface ListenDispatcher {
    void dispatch(Object listener, Object payload, Session session, ListenContext context);
}
