/*
 * Forwards a Text call to TextComposables.text and converts the alignment from an
 * align.TextAlignment to a TextAlign on the way. All other arguments, including the composer and
 * the change and default flags, pass through in the same order and unchanged.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import align.TextAlignment;

import kotlin.jvm.functions.Function1;

/**
 * Compose's material Text under the name the Link sign-up screen uses: show hands on to
 * TextComposables.text, the alignment given as an align.TextAlignment.
 */
public final class TextLabel {
    private TextLabel() {
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            long letterSpacing, TextDecoration textDecoration, TextAlignment textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        // A null alignment stays null. Otherwise textAlign.value goes through P1.i_2.a and the
        // result is cast to TextAlign, which throws ClassCastException if the result is some other
        // type.
        TextAlign align = textAlign == null ? null : (TextAlign) P1.i_2.a(textAlign.value);
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, align, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
