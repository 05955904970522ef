package layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** The Compose layout helpers under a plain name: a layout's bounds in its window. */
public final class QuizAnswer {
    private QuizAnswer() {
    }

    public static Rect computeWindowBounds(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }
}
