package dispatch;

import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

/** The app's dispatchers as a pair: first the main thread's, second the one for file and network work. */
public final class AppDispatchers {
    public static final Pair<Object, Object> bundle = new Pair<>(Dispatchers.getMain(), Dispatchers.getIO());

    private AppDispatchers() {
    }
}
