package app.interaction;

import app.editor.ViewClickListener;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import connections.presentation.MultiCaseFunction;

import java.util.List;

public final class AppearancePager {
   public final List appearanceParams;
   public final int pageSize;
   public Tl.k_2 listener;
   public final ViewClickListener pageClickListener;
   public final DataSetObservable observable;
   public int selectedIndex;
   public DataSetObserver observer;

   public AppearancePager(int pageSize, List appearanceParams) {
      Ul.l.f(appearanceParams, "appearanceParams");
      this.appearanceParams = appearanceParams;
      this.pageSize = pageSize;
      this.observable = new DataSetObservable();
      this.listener = new MultiCaseFunction(24);
      this.pageClickListener = new ViewClickListener(this, 21);
      // -1 lies outside every valid index of appearanceParams.
      this.selectedIndex = -1;
   }

   public final void removePage(ViewPager container, Object objView) {
      Ul.l.f(container, "container");
      Ul.l.f(objView, "objView");
      // objView must be a View, or the cast throws.
      container.removeView((View)objView);
   }

   public final int getPageCount() {
      // Rounds up so a partial last page still counts: 10 items with pageSize 4 give 3 pages.
      return (int)Math.ceil((double)this.appearanceParams.size() / (double)this.pageSize);
   }
}
