package session;

/** A payment session's view model; dispatch hands it an event. */
public interface SessionViewModel {
    void dispatch(SessionEvent event);
}
