package schedulers;

import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.Dispatchers;

/** The IO pool of kotlinx.coroutines under the name the music browser uses: every task goes to Dispatchers.IO. */
public final class IoPool extends DispatcherProvider {
    public static final IoPool INSTANCE = new IoPool();

    private IoPool() {
        super(Dispatchers.getIO());
    }
}
