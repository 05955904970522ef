package subscriptions;

/** The context a listener subscribes in. */
public class ListenContext {
}
