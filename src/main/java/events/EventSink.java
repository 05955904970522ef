package events;

/**
 * Takes events one at a time; send is the same as accept.
 */
public interface EventSink {
    default void accept(Object event) {
    }

    default void send(Object event) {
        accept(event);
    }
}
