package layout;

import androidx.compose.foundation.layout.Arrangement;

/** A row's default arrangement: children packed at the start. */
public final class RowArrangements {
    public static final Arrangement.Horizontal HORIZONTAL = Arrangement.INSTANCE.getStart();

    private RowArrangements() {
    }
}
