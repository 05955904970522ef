package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app runs its coroutines on. */
public final class AppCoroutines {
    public static final AppDispatchers dispatchers = new AppDispatchers();

    private AppCoroutines() {
    }

    public static final class AppDispatchers {
        public final CoroutineDispatcher io = Dispatchers.getIO();
    }
}
