package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import store.MetadataStore;

/**
 * One session's user metadata. A new value is kept in markedValue with the mark set until a
 * background task (on the workers, b) writes it to the store and clears the mark.
 */
public final class SessionMetadata extends q.UserMetadata {
    public final Object sessionKey;
    public final Object store;
    /** The user id (String) and a mark telling that it is not written yet. */
    public final Object markedValue = new AtomicMarkableReference<String>(null, false);

    public SessionMetadata(String sessionKey, MetadataStore store, Object workers) {
        super(workers);
        this.sessionKey = sessionKey;
        this.store = store;
    }
}
