/*
 * Pass-throughs to Compose Material text: a caller reads the current style from the field a, puts
 * a new style in place for a block with a(), and draws a string with b(). Nothing is kept between
 * calls.
 */
package G0;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.TextComposables;

/**
 * Material's text under short names: the field a is LocalTextStyle, the method a ProvideTextStyle and
 * b the Text composable (material.TextComposables.text).
 */
public final class D2_2 {
    public static final ProvidableCompositionLocal a = TextKt.getLocalTextStyle();

    private D2_2() {
    }

    /**
     * value becomes the style that content sees; changed is the caller's own flag and is passed on
     * unchanged.
     */
    public static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
                         int changed, int changed1, int defaults) {
        // Arguments go in the same order to material.TextComposables.text, so color, fontSize,
        // letterSpacing and lineHeight stay packed longs and the three flag ints reach it
        // unchanged.
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
