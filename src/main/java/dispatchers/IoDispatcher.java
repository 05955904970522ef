package dispatchers;

import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for file and database work: it hands every task to the IO pool.
 */
public final class IoDispatcher extends DispatcherProvider {
    public static final IoDispatcher IO = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }
}
