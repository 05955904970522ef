package sources;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The screen-action module's dispatcher: one background thread on which the module's scope runs
 * its work in order. One is made per module and shared by the Compose tracking set-up and the
 * timeline's endpoint store.
 */
public final class SourceFactory extends CoroutineDispatcher {
   private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "UXCam-ScreenAction");
      thread.setDaemon(true);
      return thread;
   });

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      this.executor.execute(block);
   }
}
