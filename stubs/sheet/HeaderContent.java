// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header item of the payment sheet's list (a composable item); the stand-in draws nothing. */
public final class HeaderContent implements Function3<Object, Object, Object, Unit> {
    public static final HeaderContent INSTANCE = new HeaderContent();

    private HeaderContent() {
    }

    @Override
    public Unit invoke(Object itemScope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
