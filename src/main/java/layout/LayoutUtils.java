package layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Layout helpers: a placed layout's bounds in its window. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static Rect toSize(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }
}
