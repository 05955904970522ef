/*
 * Icon calls go through two method handles that are looked up once, when the class initialises; a
 * failed lookup makes that initialisation fail. Both handles target the same method name in IconKt
 * and differ only in the first parameter type, Painter or ImageVector. invokeExact needs the
 * static type of each argument to match the looked-up signature exactly.
 */
package G0;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material's Icon composable under its short name: a draws a painter, b an image vector, tinted
 * with the given color. The change and default flags are the caller's own and go on unchanged.
 */
public final class MaterialIcon {
    private static final MethodHandle PAINTER_ICON;
    private static final MethodHandle VECTOR_ICON;

    static {
        try {
            // publicLookup finds only public members, and the type list must name every parameter
            // exactly, with tint as a long.
            PAINTER_ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
            VECTOR_ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private MaterialIcon() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            PAINTER_ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, so callers see the original failure.
            throw e;
        } catch (Throwable e) {
            // Any other Throwable is checked, and a cannot declare it, so it is wrapped.
            throw new IllegalStateException(e);
        }
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            VECTOR_ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
