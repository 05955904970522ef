package app.sheet.content;

import androidx.compose.runtime.Composer;

import app.account.ui.LoadingComponents;

/**
 * Replays LoadingComponents.CircularLoadingIndicator with the stored arguments. The lowest bit of flags is always set, defaults is
 * forwarded unchanged, and the changed argument is ignored.
 */
public final class StripeContentWrapper implements Tl.n_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Brush brush;
    public final int flags;
    public final int defaults;
    public final float width;

    public StripeContentWrapper(androidx.compose.ui.Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, int flags, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.brush = brush;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        LoadingComponents.CircularLoadingIndicator(this.modifier, this.width, this.brush, (Composer) composerArg, androidx.compose.runtime.d_2.W(this.flags | 1), this.defaults);
        return El.C_2.a;
    }
}
