package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the SDK's worker threads, named by kind (2: the touch worker) and numbered, as daemon
 * threads so they never keep the process alive.
 */
public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;
   private final AtomicInteger count = new AtomicInteger();

   public NamedThreadFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      String prefix = this.kind == 2 ? "UXCam-Touch" : "UXCam-Worker-" + this.kind;
      Thread thread = new Thread(runnable, prefix + "-" + this.count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
   }
}
