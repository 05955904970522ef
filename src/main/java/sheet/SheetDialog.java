package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog that the music-editing sheets make for themselves, in the sheet's theme.
 */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
