package W0;

import androidx.compose.ui.Alignment;

/**
 * The alignments of androidx.compose.ui.Alignment.Companion under short names: a TopStart,
 * e Center, h BottomCenter, j Top, k CenterVertically, m Start, n CenterHorizontally.
 */
public final class Alignments {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }
}
