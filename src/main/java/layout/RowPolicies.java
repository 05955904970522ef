/*
 * Builds a RowPolicy around Compose's row measure policy for the given arrangement and vertical
 * alignment; RowPolicy hands all measuring on to that policy.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's row measure policy for an arrangement and a vertical alignment. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Call only during composition; composer and changed go to Compose unchanged.
     */
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Gives the same result as measurePolicy, to which it only forwards its arguments.
     */
    public static RowPolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
