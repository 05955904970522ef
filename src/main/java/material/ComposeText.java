package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import fonts.TextWeight;
import kotlin.jvm.functions.Function1;
import styles.TextStyleSpan;

/**
 * Material's Text composable, taking the weight and style in the payment UI's types. The font
 * style is left to its default; the change and default flags go to Text unchanged.
 */
public final class ComposeText {
    private ComposeText() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, Object fontFamily,
                            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyleSpan style,
                            Composer composer, int changed, int changed1, int defaults) {
        FontWeight weight = fontWeight == null ? null : fontWeight.weight;
        TextComposables.text(text, modifier, color, fontSize, null, weight, letterSpacing, (TextDecoration) textDecoration,
                (TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style == null ? null : style.style, composer, changed, changed1, defaults);
    }
}
