/*
 * Applies a snapshot through the view model with the flag true, then chains a ConditionalAction
 * carrying the back flag.
 */
package app.captions2;

import app.common.kotlin.Intrinsics;
import app.editor.effects.Snapshot;
import kotlin.Unit;
import functions.Callback;

/**
 * Applies an edit snapshot and then runs a {@link ConditionalAction}.
 */
public final class EditorStateCallback implements Callback<Snapshot> {

    public final EditorV2ViewModel viewModel;
    /**
     * Handed unchanged to each ConditionalAction.
     */
    public final boolean back;

    public EditorStateCallback(EditorV2ViewModel viewModel, boolean back) {
      this.viewModel = viewModel;
      this.back = back;
    }

    @Override
    public final Object invoke(Snapshot s) {
      Intrinsics.checkNotNullParameter(s, "s");
      boolean back = this.back;
      EditorV2ViewModel vm = this.viewModel;
      vm.applyEdit(s, true, new ConditionalAction(vm, back));
      return Unit.INSTANCE;
    }
}
