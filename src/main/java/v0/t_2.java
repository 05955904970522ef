/*
 * Hands a vertical arrangement and a horizontal alignment unaltered to Compose's column measure
 * policy and returns it, as the row counterpart does for rows.
 */
package v0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's column measure policy (ColumnKt.columnMeasurePolicy) under its short name a. */
public final class t_2 {
    private t_2() {
    }

    /**
     * The composer and the changed mask go on exactly as given.
     */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
