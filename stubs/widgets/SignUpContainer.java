// Stand-in for the Stripe Android SDK's Link sign-up UI (Stripe SDK, not served): the Stripe UI is not
// part of this build; the container lays its content out in a plain scrolling column.
package widgets;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Lays out the sign-up screen around its content. */
public final class SignUpContainer {
    private SignUpContainer() {
    }

    public static void render(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        Modifier scrolling = ScrollKt.verticalScroll(modifier == null ? Modifier.Companion : modifier,
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        Function3<ColumnScope, Composer, Integer, Unit> column = (scope, c, flags) -> {
            content.f(scope, c, 0);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(scrolling, null, null, column, composer, 0, 6);
    }
}
