package app.multi;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * One-argument actions of the payment and bank-linking screens, holding a text, picked by kind:
 * 5 the semantics of a form element get the text as their content description,
 * 12 a screen state reducer for an opened auth link (the state is kept as it is),
 * 17 a click on a link of a list item, which takes no action here.
 */
public final class AuthRedirectAction implements Tl.k_2 {
    public final String text;
    public final int kind;

    public AuthRedirectAction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 5:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, this.text);
                return Unit.INSTANCE;
            case 12:
                return value;
            default:
                return Unit.INSTANCE;
        }
    }
}
