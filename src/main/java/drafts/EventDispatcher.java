package drafts;

import app.events.Event;

/** Hands an event on to whoever handles it (the function a result callback was bound to). */
public interface EventDispatcher {
    void dispatch(Event event);
}
