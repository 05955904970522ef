/*
 * Draws a logo in one of three ways, following the Compose restart-group pattern: the int flags
 * tag each parameter as changed, unchanged or defaulted, and the body is skipped when nothing
 * changed. endRestartGroup's scope then receives an object built from the same arguments. BankLogo
 * draws a filled box when str is null and z is true, and an AsyncImage from str when the consumed
 * w1.t0_2.a flag is false. In every other case it draws BankIconPlaceholder. All three branches
 * use logoModifier, which is built from the caller's modifier.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage;

public abstract class BankLogoComposables {
    public static final void BankLogo(String str, androidx.compose.ui.Modifier modifier, boolean z, Composer composer, int i, int i2) {
        androidx.compose.ui.Modifier modifier2;
        Composer composerImpl = composer.startRestartGroup(-1092343159);
        // Each parameter owns three bits of i3 above bit 0: str has bits 1 to 3, modifier bits 4
        // to 6 and z bits 7 to 9. The values 2, 16 and 128 mark a parameter as unchanged; 4, 32
        // and 256 mark it as changed.
        int i3 = i | (composerImpl.changed(str) ? 4 : 2);
        // A set bit 2 or 4 in i2 means the caller left modifier or z at its default. That slot
        // then gets 48 or 384, and each of these also contains the unchanged bit.
        int i4 = i2 & 2;
        if (i4 != 0) {
            modifier2 = modifier;
            i3 |= 48;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed(z) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and each parameter's unchanged bit, and the body is skipped
        // only when the result is 146 and the composer is skipping. For example, all three
        // unchanged gives 2|16|128 = 146, so the body is skipped. A changed str gives 4|16|128 =
        // 148, and 148 & 147 = 144, so the body runs.
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs, and the defaulted modifier2 and z
            // are also what the restart scope below receives.
            if (i4 != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (i5 != 0) {
                z = false;
            }
            boolean booleanValue = ((Boolean) composerImpl.consume(w1.t0_2.a)).booleanValue();
            androidx.compose.ui.Modifier logoModifier = app.account.ui.M2_2.a(androidx.compose.foundation.layout.c_2.k(modifier2, 56), 1, A0.f_2.a(12), true, 24);
            // Branch order matters: a null str with z false, or a non-null str while the flag is
            // true, both fall through to the placeholder.
            if (str == null && z) {
                composerImpl.startReplaceGroup(-855909833);
                composerImpl.startReplaceGroup(-2124194779);
                Og.e_2 colors = (Og.e_2) composerImpl.consume(Og.q_2.g);
                composerImpl.endReplaceGroup();
                v0.n_2.a(androidx.compose.foundation.a_2.b(logoModifier, colors.b, graphics.canvas.ComposeColors.a), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (!booleanValue && str != null) {
                composerImpl.startReplaceGroup(-855681239);
                dj.StripeImageLoader imageLoader = (dj.StripeImageLoader) composerImpl.consume(app.effect.EffectLocals.imageLoader);
                composables.ComposableContent c = composables.ComposableLambdaFactory.create(-208683345, new cg.n_2(logoModifier, 0), composerImpl);
                composables.ComposableContent c2 = composables.ComposableLambdaFactory.create(1510239003, new cg.n_2(logoModifier, 1), composerImpl);
                // (i3 & 14) passes str's three change bits into the first parameter slot, which
                // matches str being the first argument.
                app.effect.internal.AsyncImage.asyncImage(str, imageLoader, null, logoModifier, t1.ContentScales.a, null, null, null, false, c, c2, composerImpl, (i3 & 14) | 0x300061c0, 6, 480);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-855769930);
                BankIconPlaceholder(logoModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Xi.U_2 updateScope = new Xi.U_2(str, modifier2, z, i, i2, 2);
            endRestartGroup.updateScope(updateScope);
        }
    }

    public static final void BankIconPlaceholder(androidx.compose.ui.Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1265667876);
        int i3 = i | (composerImpl.changed(modifier) ? 4 : 2);
        if ((i3 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // (i3 << 6) & 896 moves the modifier's bits 1 to 3 up to bits 7 to 9, the slot of the
            // third argument, where modifier is passed.
            ComposeImage.a(I9.v_2.f(2131231889, composerImpl, 0), "Bank icon placeholder", modifier, null, t1.ContentScales.a, 0.0f, null, composerImpl, (i3 << 6) & 896 | 24624, 104);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Mg.i_2 updateScope = new Mg.i_2(modifier, i, 2);
            endRestartGroup.updateScope(updateScope);
        }
    }
}
