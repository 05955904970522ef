package compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

/**
 * What a DisposableEffect of app.dispatch2.DispatchingLambda leaves behind: disposing it undoes the
 * registration the effect made. Kind 2: the observer added to the owner's lifecycle is removed.
 * Kind 3: the destination listener added to the navigation controller is removed.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object owner;
    public final Object observer;
    public final int kind;

    public DisposeHandle(Object owner, Object observer, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
                return;
            case 3:
                ((NavController) this.owner).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) this.observer);
                return;
            default:
                return;
        }
    }
}
