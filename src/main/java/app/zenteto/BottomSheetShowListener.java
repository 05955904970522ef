package app.zenteto;

import android.content.DialogInterface;
import android.view.View;

import app.captions2.SheetDialog;
import app.sheet.BaseSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Shared show listener: the index picks which bottom-sheet behaviour call runs once the dialog is
 * shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final int index;
   public final BaseSheetDialog dialog;

   public BottomSheetShowListener(BaseSheetDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface shownDialog) {
      int index = this.index;
      BaseSheetDialog bsd = this.dialog;
      switch (index) {
         case 0: {
            View bottomSheet = bsd.findViewById(2131362214);
            if (bottomSheet != null) {
               // Only index 0 requests a layout pass before calling G(false).
               bottomSheet.requestLayout();
               BottomSheetBehavior.B(bottomSheet).G(false);
            }
            return;
         }
         case 1: {
            View bottomSheet = bsd.findViewById(2131362214);
            if (bottomSheet != null) {
               BottomSheetBehavior.B(bottomSheet).G(false);
            }
            return;
         }
         default: {
            // Any other index requires the dialog to be a SheetDialog; a different dialog type
            // throws ClassCastException.
            SheetDialog sheetDialog = (SheetDialog) bsd;
            View bottomSheet = sheetDialog.findViewById(2131362214);
            if (bottomSheet != null) {
               // Uses the height measured at show time. If the sheet view is missing, nothing
               // happens.
               BottomSheetBehavior.B(bottomSheet).H(bottomSheet.getMeasuredHeight());
            }
            return;
         }
      }
   }
}
