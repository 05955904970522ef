/*
 * Acts as a restart lambda for one of two composables. Variant 0 calls StatusIndicator again, and
 * any other variant calls ErrorBanner, each with the captured modifier, changed flags and default
 * mask. The flags are ORed with 1 before they are converted, and the second invoke argument is
 * ignored.
 */
package link.ui;

import androidx.compose.runtime.Composer;

import app.effect.internal.ErrorBanner;

import app.core2.StatusIndicator;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class LinkButtonContent implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Modifier $modifier;
    public final int $$default;

    /**
     * The last int is the variant, not a flag; the other two ints are passed back as they arrived,
     * apart from that OR.
     */
    public LinkButtonContent(Modifier modifier2, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                StatusIndicator.StatusIndicator(this.$modifier, (Composer) composer, androidx.compose.runtime.d_2.W(this.$$changed | 1), this.$$default);
                break;
            default:
                ErrorBanner.ErrorBanner(this.$modifier, (Composer) composer, androidx.compose.runtime.d_2.W(this.$$changed | 1), this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
