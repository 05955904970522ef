/*
 * Deferred value source for InteractionDialogFragment; what d() returns depends on the kind fixed
 * at construction.
 */
package app.interaction;

import drafts.ActionLambda;

import java.util.ArrayList;

public final class AppearanceFactory implements Tl.a_2 {
   public final int kind;
   public final InteractionDialogFragment owner;

   public AppearanceFactory(InteractionDialogFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Kinds 0-2 resolve dimensions, any other kind builds the adapter.
   @Override
   public final Object d() {
      int kind = this.kind;
      InteractionDialogFragment owner = this.owner;
      switch (kind) {
         case 0:
            return owner.W().getDimensionPixelSize(2131165440);
         case 1:
            return owner.W().getDimensionPixelSize(2131165455);
         case 2:
            return owner.W().getDimensionPixelSize(2131165442);
         default:
            int columnCount = ((Number)owner.getInteractionTypes()).intValue();
            int itemOffset = owner.getItemSpacing();
            // Cell width is half of the screen width after subtracting twice each of the two owner
            // values. For example, 1080 px wide with 20 and 16 gives (1080 - 40 - 32) / 2 = 504.
            // The adapter starts empty, and clicks go to ActionLambda kind 16.
            return new AppearanceAdapter(
                (owner.W().getDisplayMetrics().widthPixels - columnCount * 2 - itemOffset * 2) / 2, new ArrayList<>(), new ActionLambda(owner, 16)
            );
      }
   }
}
