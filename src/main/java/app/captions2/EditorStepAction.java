/*
 * Runs one of four parameterless fragment actions chosen by index: showing a split snackbar,
 * restoring drawing state, starting captions, or resetting the view state.
 */
package app.captions2;

import app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.common.kotlin.Intrinsics;
import app.core4.ComponentHost;
import animation.UiUtils;
import kotlin.Unit;
import functions.Function0;

/**
 * Parameterless actions of {@link EditorV2Fragment}, chosen by {@link #index}.
 */
public final class EditorStepAction implements Function0<Object> {

  public final int index;
  public final EditorV2Fragment fragment;

  public EditorStepAction(EditorV2Fragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
      switch (this.index) {
        case 0:
          {
            EditorV2Fragment fragment = this.fragment;
            ConstraintLayout root = fragment.getBinding().rootView;
            String text = fragment.getString(R.string.trimmer_message_split);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            UiUtils.makeSnackbar(root, text);
            return Unit.INSTANCE;
          }
        case 1:
          {
            EditorV2Fragment fragment = this.fragment;
            // findFragmentByTag gives null when nothing has that tag, and instanceof is false for
            // null, so picker stays null then.
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("ColorV2BottomSheet");
            ColorPickerSheet picker = null;
            if (sheet instanceof ColorPickerSheet) {
              picker = (ColorPickerSheet) sheet;
            }
            // Drawing state is restored only when no color picker is attached. Example: if the
            // picker is gone and the draw sheet is added, the call is setDrawingViewState(true,
            // true); without the draw sheet it is (true, false).
            if (picker == null || !picker.isAdded()) {
              ComponentHost editorHelper = fragment.editorHelper;
              if (editorHelper != null) {
                Fragment drawSheet = fragment.findDrawSheet();
                boolean drawAdded = drawSheet != null && drawSheet.isAdded();
                editorHelper.setDrawingViewState(true, drawAdded);
              }
            }
            return Unit.INSTANCE;
          }
        case 2:
          {
            EditorV2Fragment fragment = this.fragment;
            fragment.startCaptions(true);
            return Unit.INSTANCE;
          }
        default:
          {
            // Any index other than 0 to 2, negative ones included, resets the view state.
            EditorV2Fragment fragment = this.fragment;
            fragment.getViewModel().resetViewState();
            return Unit.INSTANCE;
          }
      }
  }
}
