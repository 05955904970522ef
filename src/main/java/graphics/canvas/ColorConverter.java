package graphics.canvas;

import android.graphics.PorterDuff;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose colors (packed in a long) to and from Android ARGB ints, their luminance, blend modes
 * as Porter-Duff modes, and the default (rectangle) shape. The conversions are Compose's own.
 */
public final class ColorConverter {
    /** The rectangle shape. */
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();

    private static final MethodHandle TO_ARGB = colorFunction("toArgb-8_81llA", int.class);
    private static final MethodHandle LUMINANCE = colorFunction("luminance-8_81llA", float.class);

    private ColorConverter() {
    }

    private static MethodHandle colorFunction(String name, Class<?> returnType) {
        try {
            return MethodHandles.publicLookup().findStatic(ColorKt.class, name, MethodType.methodType(returnType, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The color as an ARGB int in sRGB. */
    public static int toArgb(long color) {
        try {
            return (int) TO_ARGB.invokeExact(color);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The relative luminance, 0 (black) to 1 (white). */
    public static float luminance(long color) {
        try {
            return (float) LUMINANCE.invokeExact(color);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The color in sRGB. */
    public static long convert(long color) {
        return ColorKt.Color(toArgb(color));
    }

    /** The Compose color of an ARGB int. */
    public static long toColor(int argb) {
        return ColorKt.Color(argb);
    }

    /** The tint color of an ARGB int. */
    public static long toTint(int argb) {
        return ColorKt.Color(argb);
    }

    /** The Porter-Duff mode of a Compose blend mode; source-over for modes it has none of. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
