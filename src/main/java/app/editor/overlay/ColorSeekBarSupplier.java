/*
 * Supplies one value for a ColorSeekBar, chosen by mode. Mode 0 gives a gradient fill paint, modes
 * 1 to 3 give a dimension from the bar's resources as a Float, and any other mode gives a stroke
 * paint.
 */
package app.editor.overlay;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fenriro.sdk.veui.ui.widget.ColorSeekBar;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ColorSeekBarSupplier implements Function0 {


    public final int mode;
    public final ColorSeekBar colorBar;

    public ColorSeekBarSupplier(ColorSeekBar colorBar, int mode) {
        this.mode = mode;
        this.colorBar = colorBar;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ColorSeekBar colorBar = this.colorBar;
        switch (mode) {
            case 0:
                int defaultValue = ColorSeekBar.i;
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                // The gradient spans the bar's width at the moment invoke runs, so a width of 0
                // gives it no span. The colors come from b() and are spaced evenly because
                // positions is null, and CLAMP repeats the edge colors outside the span.
                paint.setShader(new LinearGradient(0.0f, 0.0f, (float) colorBar.getWidth(), 0.0f, colorBar.b(), null, Shader.TileMode.CLAMP));
                return paint;
            case 1:
                int defaultValue1 = ColorSeekBar.i;
                // getDimensionPixelSize rounds to whole pixels, and multiplying by 1.0f turns the
                // int into the Float that is returned.
                return colorBar.getResources().getDimensionPixelSize(2131165309) * 1.0f;
            case 2:
                int defaultValue2 = ColorSeekBar.i;
                return colorBar.getResources().getDimensionPixelSize(2131165310) * 1.0f;
            case 3:
                int defaultValue3 = ColorSeekBar.i;
                return colorBar.getResources().getDimensionPixelSize(2131165311) * 1.0f;
            default:
                int defaultValue4 = ColorSeekBar.i;
                Paint paint2 = new Paint(1);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-1);
                // The stroke width comes from the bar's lazy e value, read as a Number.
                paint2.setStrokeWidth(((Number) colorBar.e.getValue()).floatValue());
                return paint2;
        }
    }
}
