// Stand-in for payment-sheet composables of the payment SDK (Stripe), not the real SDK.
package blocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The payment form's submit button (onClick, enabled) inside its bar; the stand-in draws nothing. */
public final class ButtonContentBlock implements Function2 {
    public final Tl.a_2 onClick;
    public final boolean enabled;

    public ButtonContentBlock(Tl.a_2 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
