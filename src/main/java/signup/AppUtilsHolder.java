package signup;

import actions.ActionCallback;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The coroutine scope a composition keeps (as Compose's rememberCoroutineScope does): made in the
 * composition's apply context on first composition and kept in the slot table; invoking it
 * cancels the scope.
 */
public final class AppUtilsHolder {
    private AppUtilsHolder() {
    }

    public static ActionCallback remember(Composer composer) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(composer.getApplyCoroutineContext());
        ActionCallback canceller = () -> CoroutineScopeKt.cancel(scope, null);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
