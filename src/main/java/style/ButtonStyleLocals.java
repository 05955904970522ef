package style;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition local of the payment method rows' icon style; Filled where nothing provides one. */
public final class ButtonStyleLocals {
    public static final ProvidableCompositionLocal LocalButtonStyle = CompositionLocalKt.staticCompositionLocalOf(() -> ButtonStyle.Filled);

    private ButtonStyleLocals() {
    }
}
