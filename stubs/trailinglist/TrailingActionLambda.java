// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). A row's end icon, picked by kind: 20 the arrow of a disclosure row.
package trailinglist;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import liststyle.TrailingStyle;

public final class TrailingActionLambda implements Tl.o_2 {
    public final Object style;
    public final int kind;

    public TrailingActionLambda(Object style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        DisclosureIcon.render((RowScope) scope, (TrailingStyle) style, (Composer) composer, 0);
        return El.C_2.a;
    }
}
