package hint;

import java.util.WeakHashMap;

import views.ViewTracker;

/**
 * Clears the tracked views of a view tracker on the main thread (kind 18), for callers that are
 * on another thread.
 */
public final class HideHintRunnable implements Runnable {
   public final ViewTracker viewTracker;
   public final int kind;

   public HideHintRunnable(ViewTracker viewTracker, int kind) {
      this.viewTracker = viewTracker;
      this.kind = kind;
   }

   @Override
   public void run() {
      ((WeakHashMap) this.viewTracker.primaryViews).clear();
      ((WeakHashMap) this.viewTracker.secondaryViews).clear();
   }
}
