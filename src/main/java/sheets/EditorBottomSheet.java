package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet of the editor; app.core.ProviderLambda (kind 13) hands it on as itself. */
public abstract class EditorBottomSheet extends BottomSheetDialogFragment {
}
