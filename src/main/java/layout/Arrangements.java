package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The default arrangements of Compose's Row (children packed at the start) and Column (children
 * packed at the top), under the names the callers use.
 */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowArrangement = start;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = start;
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = columnArrangement;

    private Arrangements() {
    }
}
