package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Shapes of the toolbar's icon buttons: DEFAULT is round (Compose's CircleShape). */
public final class ButtonShapes {
    public static final RoundedCornerShape DEFAULT = RoundedCornerShapeKt.getCircleShape();

    private ButtonShapes() {
    }
}
