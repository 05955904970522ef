// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). A row's end icon, picked by kind: 3 the checkmark of a checkmark row.
package boxedlist;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import liststyle.BoxedStyle;

public final class ListItemLambda implements Tl.o_2 {
    public final int kind;
    public final Object style;
    public final boolean selected;

    public ListItemLambda(int kind, Object style, boolean selected) {
        this.kind = kind;
        this.style = style;
        this.selected = selected;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        CheckmarkIcon.render((RowScope) scope, (BoxedStyle) style, selected, (Composer) composer, 0);
        return El.C_2.a;
    }
}
