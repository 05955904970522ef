/*
 * ViewPager adapter that splits a flat list of InteractionAppearanceParams into pages of at most
 * pageSize round color swatches. Each page is a horizontal LinearLayout built fresh in
 * instantiateItem and removed again in destroyItem. Swatch clicks go to pageClickListener, which
 * is built with this adapter. listener starts as a default MultiCaseFunction, and its owner can
 * replace it after construction.
 */
package app.interaction;

import app.editor.ViewClickListener;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import connections.presentation.MultiCaseFunction;

import java.util.List;

public final class AppearancePager extends PagerAdapter {
   public final List appearanceParams;
   public final int pageSize;
   /**
    * The constructor only installs a default here; StateSupplier kind 5 swaps in an
    * InteractionCallback.
    */
   public Tl.k_2 listener;
   public final ViewClickListener pageClickListener;
   public final DataSetObservable observable;
   /**
    * Index into appearanceParams of the ringed swatch; -1 means none, so a new pager rings
    * nothing.
    */
   public int selectedIndex;
   public DataSetObserver observer;

   public AppearancePager(int pageSize, List appearanceParams) {
      Ul.l.f(appearanceParams, "appearanceParams");
      this.appearanceParams = appearanceParams;
      this.pageSize = pageSize;
      this.observable = new DataSetObservable();
      this.listener = new MultiCaseFunction(24);
      this.pageClickListener = new ViewClickListener(this, 21);
      this.selectedIndex = -1;
   }

   public final void removePage(ViewPager container, Object objView) {
      Ul.l.f(container, "container");
      Ul.l.f(objView, "objView");
      container.removeView((View)objView);
   }

   public final int getPageCount() {
      // Rounds up so a partial last page still counts: 10 params with pageSize 4 give ceil(2.5) =
      // 3 pages.
      return (int)Math.ceil((double)this.appearanceParams.size() / (double)this.pageSize);
   }

   @Override
   public int getCount() {
      return getPageCount();
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as the key, so identity is the whole test.
      return view == object;
   }

   /** Every page is rebuilt on notifyDataSetChanged, so a new selectedIndex shows at once. */
   @Override
   public int getItemPosition(Object object) {
      return POSITION_NONE;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      // Assumes the container is a ViewPager; the cast fails for any other ViewGroup.
      removePage((ViewPager)container, object);
   }

   /**
    * One row of up to pageSize round swatches (interaction_item_size, interaction_item_margin),
    * each tagged with its params and clicked through pageClickListener; the selected one is ringed.
    */
   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      Context context = container.getContext();
      int itemSize = context.getResources().getDimensionPixelSize(2131165409);
      int itemMargin = context.getResources().getDimensionPixelSize(2131165410);
      LinearLayout page = new LinearLayout(context);
      page.setOrientation(LinearLayout.HORIZONTAL);
      page.setGravity(Gravity.CENTER);
      // Page position covers indices from position * pageSize up to this end, clipped to the list
      // size. With 10 params and pageSize 4, page 2 covers indices 8 and 9.
      int end = Math.min(this.appearanceParams.size(), (position + 1) * this.pageSize);
      for (int index = position * this.pageSize; index < end; index++) {
         InteractionAppearanceParams params = (InteractionAppearanceParams)this.appearanceParams.get(index);
         GradientDrawable swatch = new GradientDrawable();
         swatch.setShape(GradientDrawable.OVAL);
         // A background that is neither Gradient nor Solid leaves the oval with no fill.
         if (params.bgType instanceof Gradient) {
            Gradient gradient = (Gradient)params.bgType;
            swatch.setColors(new int[]{context.getColor(gradient.startColorResId), context.getColor(gradient.endColorResId)});
         } else if (params.bgType instanceof Solid) {
            swatch.setColor(context.getColor(((Solid)params.bgType).colorResId));
         }
         if (index == this.selectedIndex) {
            // Ring width is half the margin but at least 1 px, so a margin of 1 (1 / 2 = 0) still
            // draws a 1 px stroke.
            swatch.setStroke(Math.max(1, itemMargin / 2), Color.WHITE);
         }
         ImageView item = new ImageView(context);
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
         layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
         item.setLayoutParams(layoutParams);
         item.setImageDrawable(swatch);
         // The params ride on the view tag, so one shared click listener can learn from the
         // clicked view which swatch it got.
         item.setTag(params);
         item.setOnClickListener(this.pageClickListener);
         page.addView(item);
      }
      // The page is added to the container before it is returned, as PagerAdapter expects of
      // instantiateItem.
      container.addView(page);
      return page;
   }
}
