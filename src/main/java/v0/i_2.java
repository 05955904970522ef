package v0;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements of androidx.compose.foundation.layout.Arrangement under short names: a Start, c Top, d Bottom. */
public final class i_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();

    private i_2() {
    }
}
