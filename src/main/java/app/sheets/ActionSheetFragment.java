package app.sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet with one action button; each sheet says what its action does. */
public abstract class ActionSheetFragment extends BottomSheetDialogFragment {
    public abstract void onActionClicked();
}
