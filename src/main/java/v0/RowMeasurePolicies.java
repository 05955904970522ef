/*
 * Hands a horizontal arrangement and a vertical alignment unaltered to Compose's row measure
 * policy and returns that policy; there is no state and no call order.
 */
package v0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's row measure policy (RowKt.rowMeasurePolicy) under its short name a. */
public final class RowMeasurePolicies {
    /**
     * Private, so the class is only used through its static method.
     */
    private RowMeasurePolicies() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
