package P2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's coroutine dispatchers: a main, b default, c I/O. */
public final class f_2 {
    public final CoroutineDispatcher a = Dispatchers.getMain();
    public final CoroutineDispatcher b = Dispatchers.getDefault();
    public final CoroutineDispatcher c = Dispatchers.getIO();
}
