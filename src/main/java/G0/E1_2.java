package G0;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Material's RadioButton under its short name, hands on to RadioButtonKt. The interaction source
 * is left to its default; the change and default flags go to RadioButton unchanged.
 */
public final class E1_2 {
    private E1_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
                         Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, null, colors, composer, changed, defaults);
    }
}
