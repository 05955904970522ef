/*
 * Adjusts the sheet view of a bottom sheet dialog once the dialog is shown, and the index chooses
 * how. Index 0 lays the sheet out again and stops dragging, and index 1 only stops dragging. Any
 * other index sets the peek height to the sheet's measured height. Each branch finds the sheet
 * view by the same resource id and does nothing when it is absent.
 */
package app.zenteto;

import android.content.DialogInterface;
import android.view.View;

import app.captions2.SheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final int index;
   public final BottomSheetDialog dialog;

   /**
    * Uses index 0, the branch that requests layout and then disables dragging.
    */
   public BottomSheetShowListener(BottomSheetDialog dialog) {
      this(dialog, 0);
   }

   public BottomSheetShowListener(BottomSheetDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface shownDialog) {
      int index = this.index;
      BottomSheetDialog bsd = this.dialog;
      switch (index) {
         case 0: {
            View bottomSheet = bsd.findViewById(2131362214);
            if (bottomSheet != null) {
               // Only index 0 requests a layout pass before turning dragging off.
               bottomSheet.requestLayout();
               BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
            return;
         }
         case 1: {
            View bottomSheet = bsd.findViewById(2131362214);
            if (bottomSheet != null) {
               BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
            return;
         }
         default: {
            // Any index other than 0 and 1 casts the dialog to SheetDialog, so those listeners
            // must be built with one or this throws ClassCastException.
            SheetDialog sheetDialog = (SheetDialog) bsd;
            View bottomSheet = sheetDialog.findViewById(2131362214);
            if (bottomSheet != null) {
               BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getMeasuredHeight());
            }
            return;
         }
      }
   }
}
