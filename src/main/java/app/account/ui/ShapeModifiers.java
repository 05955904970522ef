package app.account.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifiers giving content a shape: applyShape clips the content to it (Compose's clip). */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static Modifier applyShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
