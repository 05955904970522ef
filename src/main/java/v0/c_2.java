package v0;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function3;

/** Compose's Spacer (SpacerKt.Spacer) under its short name b, BoxWithConstraints under a, and a column child's weight under g. */
public final class c_2 {
    private c_2() {
    }

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The modifier made to take the column's remaining height (ColumnScope.weight(1f, fill = true)). */
    public static Modifier g(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }

    /** BoxWithConstraints; changed and defaults are its own masks (defaults bit 2 leaves propagateMinConstraints false). */
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed, defaults);
    }
}
