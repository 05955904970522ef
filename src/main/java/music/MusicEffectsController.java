package music;

import session.SessionStore;

/**
 * The V1 editor's music effects: the session store they are kept in and the holder of their
 * settings state. refresh hands the settings the holder last saw on to its flow again.
 */
public final class MusicEffectsController {
    public final SessionStore store;
    public final MusicStateHolder stateHolder;

    public MusicEffectsController(SessionStore store, MusicStateHolder stateHolder) {
        this.store = store;
        this.stateHolder = stateHolder;
    }

    /** Publishes the last settings seen, if any, on the settings flow. */
    public void refresh() {
        Object last = stateHolder.lastSettings;
        if (last != null) {
            stateHolder.settingsFlow.k(null, last);
        }
    }
}
