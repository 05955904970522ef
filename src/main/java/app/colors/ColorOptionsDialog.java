package app.colors;

import android.app.Dialog;
import android.os.Bundle;

import app.R;
import app.captions2.SheetDialog;
import app.captions2.SheetShowListener;
import app.sheet.BaseBottomSheetDialog;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import kotlin.jvm.functions.Function0;
import shape.ComponentFactory;

/**
 * The colour options sheet (color_picker_sheet). Its dialog is a SheetDialog (kind 3: back closes
 * the sheet through dismissSheet) shown with SheetShowListener kind 6, which opens it collapsed at
 * heightLazy, the height the sheet's content was laid out at.
 */
public class ColorOptionsDialog extends BaseBottomSheetDialog {
    public static final ComponentFactory companion = new ComponentFactory(4);

    public final Object heightLazy = G4_2.f(kotlin.LazyThreadSafetyMode.NONE, (Function0<Integer>) () -> requireView().getMeasuredHeight());

    public ColorOptionsDialog() {
        super(R.layout.color_picker_sheet);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SheetDialog dialog = new SheetDialog(this, requireContext(), getTheme(), 3);
        dialog.setOnShowListener(new SheetShowListener(dialog, this, 6));
        return dialog;
    }

    /** Closes the sheet, with its closing animation when animate is set. */
    public void dismissSheet(boolean animate) {
        if (animate) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }
}
