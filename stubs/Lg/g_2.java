// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Lg;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A pane's scrolling body, picked by kind: 2 a scrolling column (state, arrangement, padding, footer),
 * 3 a lazy list (state, padding, arrangement, items); the stand-in draws nothing.
 */
public final class g_2 implements Function2 {
    public final Object state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public g_2(Object state, Object first, Object second, Object third, Object fourth, int kind) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
