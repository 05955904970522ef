package app.session4;

import coroutines.internal.CoroutineScopeHolder;
import datastore.DataStore;

/**
 * Occlusion of gestures on sensitive views: the screen-action module's scope holder and the
 * components' data store. One listener is shared by the timeline and the session manager.
 */
public final class GestureOcclusionListener {
    public final CoroutineScopeHolder scopeHolder;
    public final DataStore dataStore;

    public GestureOcclusionListener(CoroutineScopeHolder scopeHolder, DataStore dataStore) {
        this.scopeHolder = scopeHolder;
        this.dataStore = dataStore;
    }
}
