/*
 * A composable content lambda that draws one of three layouts, chosen by kind. content holds that
 * layout's input and expanded sets its state. Kind 0 shows content as full-width text, kind 1
 * draws a SelectionField for a SelectionState, and any other kind wraps composable content in an
 * androidx.compose.animation block driven by expanded.
 */
package app.payment2;

import material.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final boolean expanded;
    public final Object content;

    /**
     * kind must match the type of content, since each branch casts it: 0 needs a String, 1 a
     * SelectionState, and any other kind a ComposableContent.
     */
    public ScreenContent(int kind, Object obj, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int kind = this.kind;
        boolean expanded = this.expanded;
        switch (kind) {
            case 0:
                // Each branch makes its own skip check: when the low two flag bits are 2 and
                // skipping is allowed, drawing is skipped.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierD = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0f);
                    // When expanded, an empty string is shown, so the text is visible only while
                    // collapsed.
                    TextComposables.text(!expanded ? (String) this.content : "", modifierD, 0L, 0L, null, null, 0L, null, new alignment.TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SelectionFields.SelectionField((SelectionState) this.content, expanded, 6, null, null, 0, 0, null, false, false, composer, 384, 1016);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierD2 = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0f);
                    // The content is wrapped in a new composable lambda so it can be passed as the
                    // animation block's child, and its key must stay stable across recompositions.
                    composables.ComposableContent composableContent = composables.ComposableLambdaFactory.create(409471539, new sections.ContentWrapper((composables.ComposableContent) this.content, 6), composer);
                    androidx.compose.animation.a_2.c(expanded, modifierD2, null, null, null, composableContent, composer, 196656, 28);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * A shortcut for kind 1, where content is always a SelectionState.
     */
    public ScreenContent(SelectionState selectionState, boolean expanded) {
        this.kind = 1;
        this.content = selectionState;
        this.expanded = expanded;
    }
}
