package core;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers of the app under another name: background is the one for file and network work. */
public final class AppDispatchers {
    public static final AppDispatchers instance = new AppDispatchers();
    public final CoroutineDispatcher background = dispatchers.AppDispatchers.current.io;

    private AppDispatchers() {
    }
}
