/*
 * Wraps the measure policy Compose builds for a row's arrangement and vertical alignment in a
 * RowMeasurePolicy, which hands every MeasurePolicy call on to it.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's row measure policy for an arrangement and a vertical alignment. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /**
     * Call only during composition, passing the caller's composer and change flags straight
     * through to Compose.
     */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
