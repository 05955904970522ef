// Stand-in for a Link sign-up composable of the payment SDK (Stripe), not the real SDK: a plain
// material button with its label, usable only while its state is Enabled.
package buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import material.TextComposables;

/** The Link sign-up screen's primary button (show: modifier, label, state, click, icon). */
public final class ActionButton {
    private ActionButton() {
    }

    public static void show(Modifier modifier, String label, ButtonState state, Action onClick, Object icon, Composer composer,
                            int changed, int defaults) {
        Function0<Unit> click = () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        Function3<RowScope, Composer, Integer, Unit> text = (row, c, flags) -> {
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ButtonKt.Button(click, modifier == null ? Modifier.Companion : modifier, state == ButtonState.Enabled, null, null, null, null,
                null, null, text, composer, 0, 504);
    }
}
