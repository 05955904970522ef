package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's measure policies of a column (vertical arrangement, horizontal alignment) and of a row (horizontal arrangement, vertical alignment). */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static LayoutState create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutState(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static LayoutState create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new LayoutState(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
