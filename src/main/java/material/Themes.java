/*
 * Reads the current Material 3 theme inside a composition and wraps parts of it for the payment
 * UI. typography keeps only the bodyLarge style, wrapped in a TextStyleSpan. colors wraps the
 * whole color scheme, and its background is read through a method handle looked up once when the
 * class loads. Both methods need the composition's Composer.
 */
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import styles.TextStyleSpan;

/**
 * The current Material theme's type scale and colors, read in a composition.
 */
public final class Themes {
    private static final MethodHandle BACKGROUND;

    static {
        try {
            // If this lookup fails, the class fails to initialize with an IllegalStateException,
            // so the first use of Themes throws.
            BACKGROUND = MethodHandles.publicLookup().findVirtual(ColorScheme.class, "getBackground-0d7_KjU", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Themes() {
    }

    public static Typography typography(Composer composer) {
        return new Typography(new TextStyleSpan(MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge()));
    }

    public static Colors colors(Composer composer) {
        return new Colors(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** The type scale's styles the payment UI reads. */
    public static final class Typography {
        public final TextStyleSpan bodyLarge;

        Typography(TextStyleSpan bodyLarge) {
            this.bodyLarge = bodyLarge;
        }
    }

    /** The theme's colors, as packed Compose colors. */
    public static final class Colors {
        private final ColorScheme scheme;

        Colors(ColorScheme scheme) {
            this.scheme = scheme;
        }

        public long getBackground() {
            try {
                // The background comes back as a packed long colour; the cast to long is needed
                // for invokeExact to match the handle's return type.
                return (long) BACKGROUND.invokeExact(this.scheme);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
