/*
 * Holds two static entry points. renderForm is a Compose function: it collects the form's field
 * values as state, renders them with form.b, and launches a remembered effect built from the form
 * and callback. setUp installs or clears handlers for two instance-manager message channels on a
 * binary messenger.
 */
package app.core2;

import androidx.compose.runtime.Composer;

import java.util.Set;

public abstract class FormUi {
    public static final void renderForm(final qc.v_2 form, final Tl.k_2 onValuesChanged, Composer composer1, int i) {
        int i2;
        Ul.l.f(form, "form");
        Ul.l.f(onValuesChanged, "onValuesChanged");
        Composer composer = composer1.startRestartGroup(1097081514);
        // Low bits of i describe the form argument. When the caller gave none, 4 marks it changed
        // and 2 unchanged; bits 48 do the same for the callback with 32 and 16.
        if ((i & 6) == 0) {
            if (composer.changed(form)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composer.changedInstance(onValuesChanged)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // (i2 & 19) == 18 holds only when both arguments are known unchanged (2 and 16) and bit 1
        // is clear. In that case the body is skipped if the composer allows it.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.State fieldValues = X9.a_2.a((hj.b_2) form.c, composer, 0);
            eb.t_2.a(true, (Xi.P0_2) form.b, (Set) fieldValues.getValue(), null, null, composer, 3142, 16);
            composer.startReplaceGroup(-1288901972);
            // The effect is rebuilt when either argument changed. For example, a changed form
            // gives (i2 & 14) == 4, so a new lg.n_2 replaces the remembered one even if the
            // callback is the same.
            boolean invalid = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.o_2.b) {
                rememberedValue = new lg.n_2(form, onValuesChanged, null, 19);
                composer.updateRememberedValue(rememberedValue);
            }
            Tl.n_2 effect = (Tl.n_2) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.d_2.f(effect, composer, El.C_2.a);
        }
        // The returned scope, when present, gets an Eg.c_2 with the same arguments so the runtime
        // can rerun this function on its own.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Eg.c_2(form, onValuesChanged, i, 11));
        }
    }

    public static void setUp(uk.f_2 binaryMessenger, Nk.b_2 instanceManagerTask) {
        Ul.l.f(binaryMessenger, "binaryMessenger");
        El.DelegatingLazy lazyValue = Nk.d_2.b;

        // Both channels share the value from Nk.d_2.b. With a task each channel gets an Nk.c_2
        // handler, selector 0 for removeStrongReference and 1 for clear; without one, null is
        // passed to G for both.
        u5.c_2 removeChannel = new u5.c_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                (uk.m) lazyValue.getValue(), null);
        if (instanceManagerTask != null) {
            removeChannel.G(new Nk.c_2(instanceManagerTask, 0));
        } else {
            removeChannel.G(null);
        }
        u5.c_2 clearChannel = new u5.c_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear",
                (uk.m) lazyValue.getValue(), null);
        if (instanceManagerTask != null) {
            clearChannel.G(new Nk.c_2(instanceManagerTask, 1));
        } else {
            clearChannel.G(null);
        }
    }
}
