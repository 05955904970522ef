/*
 * Grid adapter that shows StickerType icons in square cells. n inflates the cell layout and sizes
 * it itemWidth by itemWidth, l binds the item at a position through InteractionViewHolder, and c
 * reports the list size.
 */
package app.interaction;

import app.editor.effects.StickerType;
import drafts.ActionLambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import t4.RowAdapter;
import t4.k0_2;

public final class AppearanceAdapter extends RowAdapter {
   /**
    * Read by position in l, where each entry is cast to StickerType, so the list must hold only
    * that type.
    */
   public final ArrayList items;
   public final int itemWidth;
   public final ActionLambda itemClickListener;

   public AppearanceAdapter(int itemWidth, ArrayList items, ActionLambda itemClickListener) {
      this.itemWidth = itemWidth;
      this.items = items;
      this.itemClickListener = itemClickListener;
   }

   @Override
   public int c() {
      return this.items.size();
   }

   @Override
   public void l(k0_2 holder, int position) {
      ((InteractionViewHolder)holder).bindIcon((StickerType)this.items.get(position));
   }

   @Override
   public k0_2 n(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      Ul.l.e(context, "getContext(...)");
      LayoutInflater inflater = LayoutInflater.from(context);
      Ul.l.e(inflater, "from(...)");
      View view = inflater.inflate(2131558541, parent, false);
      // Replaces the inflated layout params, so every cell is a square of itemWidth pixels.
      view.setLayoutParams(new ViewGroup.LayoutParams(this.itemWidth, this.itemWidth));
      return new InteractionViewHolder(this, view);
   }
}
