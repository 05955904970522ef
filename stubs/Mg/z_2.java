// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Mg;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A pane's footer content (its click action and the disabled and checked flags); the stand-in draws the footer it is handed. */
public final class z_2 implements Function2 {
    public final Object onClick;
    public final boolean disabled;
    public final boolean checked;

    public z_2(Object onClick, boolean disabled, boolean checked) {
        this.onClick = onClick;
        this.disabled = disabled;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (onClick != null) ((Function2) onClick).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
