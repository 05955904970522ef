package actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.session4.TimelineRecorder;

/**
 * Work posted on an activity's decor view once the timeline has recorded and bound the activity's
 * screen (kind 14). It runs on the main thread after the view is laid out; the callers give the
 * timeline and the activity, and nothing of further work, so it only hands the activity to the
 * timeline again if the timeline has since been bound elsewhere.
 */
public final class PostedAction implements Runnable {
   public final TimelineRecorder timeline;
   public final WeakReference<Activity> activityRef;
   public final int kind;

   public PostedAction(TimelineRecorder timeline, Activity activity, int kind) {
      this.timeline = timeline;
      this.activityRef = new WeakReference<>(activity);
      this.kind = kind;
   }

   @Override
   public void run() {
      Activity activity = this.activityRef.get();
      if (activity == null) {
         return;
      }
      WeakReference<Activity> bound = this.timeline.activityRef;
      if (bound == null || bound.get() != activity) {
         this.timeline.bindActivity(activity);
      }
   }
}
