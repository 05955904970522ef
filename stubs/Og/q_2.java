package Og;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in for the bank-connection (Financial Connections) UI theme's composition locals, which
 * the Stripe SDK provides: f the typography (f_2), g the colours (e_2). Nothing here provides
 * them, so readers get these plain defaults: Compose's default text style, white colours.
 */
public final class q_2 {
    /** Compose's Color.White in its packed form. */
    private static final long WHITE = 0xFFFFFFFF00000000L;

    public static final ProvidableCompositionLocal f = CompositionLocalKt.staticCompositionLocalOf(() -> new f_2(TextStyle.Companion.getDefault()));
    public static final ProvidableCompositionLocal g = CompositionLocalKt.staticCompositionLocalOf(() -> new e_2(WHITE, WHITE));

    private q_2() {
    }
}
