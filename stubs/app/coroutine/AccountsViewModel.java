package app.coroutine;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the bank-connection SDK's account-picker view model: its state and the selection
 * it submits. The bank-connection service is not in this build, so a submitted selection is only
 * kept.
 */
public final class AccountsViewModel extends ViewModel {
    public static final class StateStore {
        public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AccountsState());
    }

    public static final class Logger {
        public void error(String message, Throwable error) {
            Log.e("AccountsViewModel", message, error);
        }
    }

    public final StateStore stateStore = new StateStore();
    public final Logger logger = new Logger();
    public Set<String> submitted;
    public boolean updateLocalCache;

    public void submit(Set<String> selection, boolean updateLocalCache) {
        this.submitted = selection;
        this.updateLocalCache = updateLocalCache;
    }
}
