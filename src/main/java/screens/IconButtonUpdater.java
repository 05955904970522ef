package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.effect.internal.ToolbarComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a toolbar icon button with the arguments and masks of the call being restarted. */
public final class IconButtonUpdater implements Function2 {
    public final int drawableRes;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function0 onPressed;
    public final int changed;
    public final int defaults;

    public IconButtonUpdater(int drawableRes, String contentDescription, Modifier modifier, Function0 onPressed, int changed, int defaults) {
        this.drawableRes = drawableRes;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onPressed = onPressed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The restart passes the stored masks on, with bit 0 set to force the body to run.
        ToolbarComponents.IconButton(this.drawableRes, this.contentDescription, this.modifier, this.onPressed,
                (Composer) composerArg, d_2.W(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
