package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** The shapes of the loading screens: DEFAULT has square corners. */
public final class Shapes {
    public static final RoundedCornerShape DEFAULT = RoundedCornerShapeKt.RoundedCornerShape(0);

    private Shapes() {
    }
}
