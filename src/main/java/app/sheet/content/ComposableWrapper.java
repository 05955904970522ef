/*
 * Stores up to five arguments and two int values so that one of four composables can be invoked
 * later through l. The variant picks the target and fixes how each untyped field is cast: 0 calls
 * BankErrorScreens.showErrorDialog, 1 calls ComposeBoxLayouts.PainterImage, 2 calls I_2.a and any
 * other value calls ej.h_2.a. In every branch the stored flags get their lowest bit set and pass
 * through d_2.W, while defaults is forwarded unchanged.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import graphics.canvas.V_2;

import link.ui.I_2;
import link.ui.LinkButtonIcon;

import app.account.ui.BankErrorScreens;
import app.account.ui.ComposeBoxLayouts;

public final class ComposableWrapper implements Tl.n_2 {
    /**
     * Positional slots whose runtime type depends on the variant; a value of the wrong type fails
     * with ClassCastException when l casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final int defaults;
    public final int variant;

    /**
     * Typed form for variant 1. Parameters are not stored in order: description goes to second and
     * modifier to third, which matches the casts in the variant 1 branch of l.
     */
    public ComposableWrapper(androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Modifier modifier, PlaceholderSize size, V_2 style, String description, int flags, int defaults) {
        this.variant = 1;
        this.first = painter;
        this.third = modifier;
        this.fourth = size;
        this.fifth = style;
        this.second = description;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Generic form that stores each argument in the slot of the same name; the caller must supply
     * types matching the casts for the chosen variant, e.g. variant 2 needs a Modifier, String,
     * LinkButtonIcon, Tl.a_2 and Integer in that order.
     */
    public ComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                composables.ComposableContent content = (composables.ComposableContent) this.first;
                String text = (String) this.second;
                String secondText = (String) this.third;
                El.l firstValue = (El.l) this.fourth;
                El.l secondValue = (El.l) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is only unboxed on the line above; its value is dropped and the
                // stored flags, lowest bit set, take its place.
                int updatedFlags = androidx.compose.runtime.d_2.W(this.flags | 1);
                BankErrorScreens.showErrorDialog(content, text, secondText, firstValue, secondValue, composer, updatedFlags, this.defaults);
                return El.C_2.a;
            case 1:
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                PlaceholderSize placeholderSize = (PlaceholderSize) this.fourth;
                V_2 style = (V_2) this.fifth;
                String description = (String) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = androidx.compose.runtime.d_2.W(this.flags | 1);
                ComposeBoxLayouts.PainterImage(painter, modifier, placeholderSize, style, description, composer2, updatedFlags2, this.defaults);
                return El.C_2.a;
            case 2:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.first;
                String text2 = (String) this.second;
                LinkButtonIcon item = (LinkButtonIcon) this.third;
                Tl.a_2 action = (Tl.a_2) this.fourth;
                Integer number = (Integer) this.fifth;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = androidx.compose.runtime.d_2.W(this.flags | 1);
                I_2.a(modifier2, text2, item, action, number, composer3, updatedFlags3, this.defaults);
                return El.C_2.a;
            // Variants 3 and above, and negative ones, all land here and cast first and second to
            // rn.V_2 and k4.A_2.
            default:
                rn.V_2 model = (rn.V_2) this.first;
                k4.A_2 controller = (k4.A_2) this.second;
                ej.a_2 config = (ej.a_2) this.third;
                Tl.k_2 firstCallback = (Tl.k_2) this.fourth;
                Tl.k_2 secondCallback = (Tl.k_2) this.fifth;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags4 = androidx.compose.runtime.d_2.W(this.flags | 1);
                ej.h_2.a(model, controller, config, firstCallback, secondCallback, composer4, updatedFlags4, this.defaults);
                return El.C_2.a;
        }
    }
}
