package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Adds semantics to a modifier (Compose's Modifier.semantics): properties is run on the node's
 * semantics receiver; mergeDescendants merges the children's semantics into this node.
 */
public final class ClickableModifier {
    private ClickableModifier() {
    }

    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
