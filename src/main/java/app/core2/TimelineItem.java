package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import listcolors.ListItemColors;
import listcolors.ListItemDefaults;

/**
 * The "default" label of a saved payment method's row: one line of caption text in medium weight,
 * in the secondary label colour, cut with an ellipsis.
 */
public final class TimelineItem {
    private TimelineItem() {
    }

    public static void divider(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        String label = StringResources_androidKt.stringResource(app.R.string.stripe_paymentsheet_default_payment_method_label, composer, 0);
        androidx.compose.ui.text.TextStyle style = E1.TextStyleCopy.a(G0.T0_2.d(composer).getCaption(), 0L, 0L, J1.FontWeights.h, null, 0L, 0, 0L, null, null, 16777211);
        long color = ((ListItemColors) composer.consume(ListItemDefaults.localColors)).placeholderText;
        G0.D2_2.b(label, modifier, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, changed & 14, 3120, 55288);
    }
}
