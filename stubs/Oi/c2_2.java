// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Oi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable blocks over a text, picked by kind; kind 6 is a top app bar's title. The stand-in draws nothing. */
public final class c2_2 implements Function2 {
    public final String text;
    public final int kind;

    public c2_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
