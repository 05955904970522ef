package queue;

/**
 * An event kept in app.media.core.AbstractDelegate's bounded queue (enqueueBounded).
 */
public interface QueuedEvent {
}
