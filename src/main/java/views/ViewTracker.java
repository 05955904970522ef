package views;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The screenshot module's tracked views: two weak maps of views, touched on the main thread only
 * (the handler posts there), whose on-screen rectangles are the regions in transition.
 */
public final class ViewTracker {
   public final Object primaryViews = new WeakHashMap<View, Object>();
   public final Object secondaryViews = new WeakHashMap<View, Object>();
   public final Object handler = new Handler(Looper.getMainLooper());

   /** The on-screen rectangles of the tracked views that are still attached. */
   public final List getTransitionRects() {
      ArrayList<Rect> rects = new ArrayList<>();
      for (Map<?, ?> views : new Map[]{(Map) this.primaryViews, (Map) this.secondaryViews}) {
         for (Object key : new ArrayList<>(views.keySet())) {
            View view = (View) key;
            if (view != null && view.isAttachedToWindow()) {
               Rect rect = new Rect();
               if (view.getGlobalVisibleRect(rect)) {
                  rects.add(rect);
               }
            }
         }
      }
      return rects;
   }
}
