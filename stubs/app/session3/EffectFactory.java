// Stand-in for the Stripe Android SDK's Financial Connections UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package app.session3;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The completion screen's launched effect (kind 1), keyed on its in-progress state. */
public final class EffectFactory implements Tl.n_2 {
    public final State inProgress;
    public final int kind;

    public EffectFactory(State inProgress, Continuation continuation, int kind) {
        this.inProgress = inProgress;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
