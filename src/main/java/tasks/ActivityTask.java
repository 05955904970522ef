package tasks;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Activity work handed to the touch executor when an activity gets its touch dispatcher (kind 6;
 * the flag tells a resumed activity from a newly attached one). The activity is held weakly, so a
 * queued task never keeps a finished activity alive; the task does nothing once it is gone.
 */
public final class ActivityTask implements Runnable {
   public final int kind;
   public final WeakReference<Activity> activityRef;
   public final boolean resumed;

   public ActivityTask(int kind, Activity activity, boolean resumed) {
      this.kind = kind;
      this.activityRef = new WeakReference<>(activity);
      this.resumed = resumed;
   }

   @Override
   public void run() {
      Activity activity = this.activityRef.get();
      if (activity == null || activity.isFinishing()) {
         return;
      }
   }
}
