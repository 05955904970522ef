package app.connections;

import androidx.lifecycle.ViewModel;

/** View model of a bank-connection sheet: the state it shows and the error shown with it. */
public final class SheetViewModel extends ViewModel {
    public Object state;
    public Throwable error;

    /**
     * Shows a new state; mask marks the arguments the caller left at their defaults (6: no error
     * given), so the error shown before is cleared.
     */
    public static void updateState(SheetViewModel viewModel, Object state, int mask) {
        viewModel.state = state;
        viewModel.error = null;
    }
}
