package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of the upload pipeline's scope: the I/O pool, apart from the default dispatcher
 * that the application scope runs on.
 */
public final class DispatcherRegistry {
   public static final CoroutineDispatcher instance = Dispatchers.getIO();

   private DispatcherRegistry() {
   }
}
