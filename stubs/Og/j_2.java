// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Og;

import kotlin.Unit;

/**
 * Effect blocks, picked by kind; kind 0 (run when the content's scrolled-down flag changes) marks
 * the top app bar state elevated while the content can scroll back.
 */
public final class j_2 implements Tl.n_2 {
    private final Gg.a_2 state;
    private final boolean flag;
    private final int kind;

    public j_2(Gg.a_2 state, boolean flag, Object continuation, int kind) {
        this.state = state;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        this.state.elevated = this.flag;
        return Unit.INSTANCE;
    }
}
