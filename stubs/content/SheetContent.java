// Stand-in for a payment SDK type (Stripe), not the real SDK.
package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A payment sheet's list content for a list state (the SDK's composables, picked by kind); the
 * stand-in draws nothing.
 */
public final class SheetContent implements Function3<Object, Object, Object, Unit> {
    public final Object state;
    public final int kind;

    public SheetContent(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object itemScope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
