package mainthread;

import dispatch.MainDispatcher;

import kotlinx.coroutines.Dispatchers;

/** Loads the main-thread dispatcher once (kotlinx' MainDispatcherLoader): dispatcher is Dispatchers.Main. */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(Dispatchers.getMain());

    private MainDispatcherLoader() {
    }
}
