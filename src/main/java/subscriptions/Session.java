package subscriptions;

/** A shared session that listeners subscribe to. */
public class Session {
}
