/*
 * Calls Material's Text composable through a method handle that is looked up once, when the class
 * loads. The static block looks up a static method of TextKt by that name and its full parameter
 * list. If the lookup fails, the class fails to initialize with an IllegalStateException. text
 * then forwards every argument in the same order and passes null for the font family.
 */
package material;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material's Text composable. The font family is never given here (the callers leave it to the
 * style); the change and default flags are Material Text's own, and go to it unchanged.
 */
public final class TextComposables {
    /**
     * Resolved once and shared by all calls; invokeExact needs each call's argument types to match
     * this exact signature.
     */
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                    Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        try {
            // The null is cast to FontFamily so the call's static types match the handle exactly;
            // without the cast, invokeExact would throw WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
