/*
 * A deferred composable for a labelled button. Mode 0 renders ButtonKt.IconLabelButton and mode 1
 * renders EffectButton.Draw, each with the same click function, modifier, label, tag and enabled
 * flag. The two constructors differ only in parameter order and each fixes its own mode, so the
 * overload chosen at the call site decides which button appears.
 */
package app.legal;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.core2.ButtonKt;

import app.effect.internal.EffectButton;

public final class LegalButtonContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final String label;
    public final Function0 content;
    public final Modifier modifier;
    public final String tag;

    public LegalButtonContent(boolean enabled, String str, Function0 function0, Modifier modifier2, String str2, int mode) {
        this.mode = 0;
        this.enabled = enabled;
        this.label = str;
        this.content = function0;
        this.modifier = modifier2;
        this.tag = str2;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The branches pass different fixed words through W, 1 for the icon button and 3073 for
        // the effect button; every stored field is forwarded unchanged.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ButtonKt.IconLabelButton(androidx.compose.runtime.d_2.W(1), this.content, this.modifier, composer, this.label, this.tag, this.enabled);
                break;
            default:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                EffectButton.Draw(androidx.compose.runtime.d_2.W(3073), this.content, this.modifier, composer2, this.label, this.tag, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    public LegalButtonContent(boolean enabled, String str, String str2, Modifier modifier2, Function0 function0, int mode) {
        this.mode = 1;
        this.enabled = enabled;
        this.label = str;
        this.tag = str2;
        this.modifier = modifier2;
        this.content = function0;
    }
}
