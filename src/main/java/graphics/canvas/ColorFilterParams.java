package graphics.canvas;

import androidx.compose.ui.graphics.ColorFilter;

/** A Compose colour filter that tints with one colour in a blend mode, over the Android filter that does it. */
public final class ColorFilterParams extends ColorFilter {
    public final long color;
    public final int blendMode;

    public ColorFilterParams(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }
}
