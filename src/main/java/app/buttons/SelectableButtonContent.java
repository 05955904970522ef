/*
 * A Function2 taking a composer and change flags, used as composable content for a selectable
 * button. The constructor captures the selection state, the click callback, the padding and the
 * inner content. Each call builds a modifier from these values and passes it to v0.c_2.a with a
 * lambda that draws the inner content.
 */
package app.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A selectable button's card content: the content in a box that is selectable (selected,
 * clickable, onClick) and padded by contentPadding; skipped while nothing changed.
 */
public final class SelectableButtonContent implements Function2 {
    private final boolean selected;
    private final boolean clickable;
    private final Tl.a_2 onClick;
    private final PaddingValues contentPadding;
    private final ComposableContent content;

    public SelectableButtonContent(boolean selected, boolean clickable, Tl.a_2 onClick, PaddingValues contentPadding, ComposableContent content) {
        this.selected = selected;
        this.clickable = clickable;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 and the composer allows skipping, the previous output is
        // reused. For example, flags 6 give 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.selection.b_2.b(Modifier.Companion, this.selected, this.clickable, this.onClick), this.contentPadding);
        v0.c_2.a(modifier, null, (scope, innerComposer, changed) -> {
            // The lambda ignores the scope and calls the content with the inner composer and
            // change flags 0.
            this.content.invoke((Composer) innerComposer, 0);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
