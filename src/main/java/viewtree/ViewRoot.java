package viewtree;

import android.view.View;
import android.view.WindowManager;

/**
 * One window of the app: its root view and the layout parameters it was added with.
 */
public final class ViewRoot {
   public final View view;
   public final WindowManager.LayoutParams params;

   public ViewRoot(View view, WindowManager.LayoutParams params) {
      this.view = view;
      this.params = params;
   }
}
