/*
 * Bottom-sheet dialog whose back-button handling is chosen by a type number fixed at construction.
 * Each type expects its own fragment class in the fragment field. The override never calls the
 * superclass, so a back press does only what its branch does and is never dismissed by the default
 * handling.
 */
package app.captions2;

import android.content.Context;

import app.colors.ColorOptionsDialog;
import app.editor.effects.LoadingType;
import shape.ComponentFactory;
import app.loading.LoadingDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.sheet.BaseBottomSheetDialog;

public final class SheetDialog extends BottomSheetDialog {

    public final int type;

    /**
     * Cast to the subclass the type expects; a mismatch throws ClassCastException on the first
     * back press.
     */
    public final BaseBottomSheetDialog fragment;

    public SheetDialog(BaseBottomSheetDialog baseBottomSheetDialog, Context context, int i, int type) {
        super(context, i);
        this.type = type;
        this.fragment = baseBottomSheetDialog;
    }

    @Override
    public final void onBackPressed() {
        switch (this.type) {
            case 0:
                BaseCaptionsDialogFragment baseCaptionsDialogFragment = (BaseCaptionsDialogFragment) this.fragment;
                // Back presses are ignored until the content is ready, then close the dialog with
                // true.
                if (baseCaptionsDialogFragment.isContentReady()) {
                    baseCaptionsDialogFragment.closeDialog(true);
                }
                return;
            case 1:
                ((CaptionsBottomSheet) this.fragment).onPresetStateChanged();
                return;
            case 2:
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) this.fragment;
                ComponentFactory componentFactory = LoadingDialogFragment.Companion.getSheetSpacing();
                // While the loading state is EXPORT_DRAFT the back press is swallowed; in any
                // other state the fragment's back-press callback runs.
                if (loadingDialogFragment.stateHolder.getValue() != LoadingType.EXPORT_DRAFT) {
                    loadingDialogFragment.getBackPressCallback().invoke();
                }
                return;
            case 3:
                ColorOptionsDialog colorOptionsDialog = (ColorOptionsDialog) this.fragment;
                ComponentFactory componentFactory2 = ColorOptionsDialog.companion;
                // Back always dismisses the colour sheet, passing true.
                colorOptionsDialog.dismissSheet(true);
                return;
            // type 4 and above must pair with a captions.CaptionsBottomSheet.
            default:
                ((captions.CaptionsBottomSheet) this.fragment).onDoneClicked();
                return;
        }
    }
}
