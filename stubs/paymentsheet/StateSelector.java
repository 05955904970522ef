// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package paymentsheet;

import kotlin.jvm.functions.Function1;

/**
 * Picks a part of the sheet's state, by kind (1: the selection, 2: the state); the stand-in has no
 * sheet state, so it hands the value on unchanged.
 */
public final class StateSelector implements Function1<Object, Object> {
    public final int kind;

    public StateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
