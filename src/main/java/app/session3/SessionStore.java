package app.session3;

import java.util.ArrayList;
import java.util.List;

/** The form store of a payment method: it keeps the updates dispatched to it, latest last. */
public final class SessionStore {
    public final Object connector;
    public final Object metadata;
    public final List<SessionUpdate> updates = new ArrayList<>();

    public SessionStore(Object connector, Object metadata) {
        this.connector = connector;
        this.metadata = metadata;
    }

    public synchronized void dispatch(SessionUpdate update) {
        updates.add(update);
    }
}
