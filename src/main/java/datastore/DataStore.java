package datastore;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import viewtree.ViewRoot;

/**
 * Finds the app's window roots, for screen detection and gesture occlusion: every root view the
 * window manager holds, with its layout parameters. One is kept by the components.
 */
public final class DataStore {

   /**
    * The roots attached to the activity's windows (its own window, its dialogs and popups), or an
    * empty list when the window manager cannot be read.
    */
   public final List<ViewRoot> findViewRoots(Activity activity, int screenWidth) {
      ArrayList<ViewRoot> roots = new ArrayList<>();
      try {
         Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
         Method getInstance = globalClass.getMethod("getInstance");
         Object global = getInstance.invoke(null);
         Field viewsField = globalClass.getDeclaredField("mViews");
         Field paramsField = globalClass.getDeclaredField("mParams");
         viewsField.setAccessible(true);
         paramsField.setAccessible(true);
         List<?> views = (List<?>) viewsField.get(global);
         List<?> params = (List<?>) paramsField.get(global);
         if (views == null || params == null) {
            return roots;
         }
         for (int i = 0; i < Math.min(views.size(), params.size()); i++) {
            View view = (View) views.get(i);
            if (view != null && unwrap(view) == activity) {
               roots.add(new ViewRoot(view, (WindowManager.LayoutParams) params.get(i)));
            }
         }
      } catch (Exception e) {
         return roots;
      }
      return roots;
   }

   private static Object unwrap(View view) {
      android.content.Context context = view.getContext();
      while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
         context = ((android.content.ContextWrapper) context).getBaseContext();
      }
      return context;
   }
}
