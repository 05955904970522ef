/*
 * Renders a toggle inside a Compose restart group: ToggleContent records in i5 which arguments
 * changed since the last composition, skips the body when none did and the composer allows
 * skipping, and otherwise fills in the default modifier and passes the values plus a theme-derived
 * value to G0.Y_2.a. A restart lambda is then registered so the group can recompose alone.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.s5_2;

import composables.ToggleContentRestartLambda;

public abstract class ToggleComposables {
    public static final void ToggleContent(boolean checked, androidx.compose.ui.Modifier modifier, boolean z, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(-340640888);
        int i5;
        if ((i & 6) == 0) {
            i5 = (startRestartGroup.changed(checked) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= startRestartGroup.changedInstance(null) ? 32 : 16;
        }
        // bit 4 of i2 means the modifier argument was left out
        int i3 = i2 & 4;
        if (i3 != 0) {
            i5 |= 384;
        } else if ((i & 384) == 0) {
            i5 |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i5 |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier modifier2;
        // 1171 masks the value-1 bit and the low bit of each argument slot; 1170 means every slot
        // reported unchanged (2, 16, 128, 1024), so the body can be skipped.
        if ((i5 & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = i3 != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            G0.Y_2.a(checked, modifier2, z, s5_2.b(G0.MaterialColors.f(G0.T0_2.b(startRestartGroup)), ((Ui.n_2) startRestartGroup.consume(Ui.s_2.c)).e, G0.MaterialColors.h(G0.T0_2.b(startRestartGroup)), startRestartGroup, 0, 24), startRestartGroup, i5 & 8190);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the original i and i2, so a rerun sees the bit-4 default flag again
            // and reapplies Modifier.Companion.
            ToggleContentRestartLambda restartLambda = new ToggleContentRestartLambda(checked, modifier2, z, i, i2);
            endRestartGroup.updateScope(restartLambda);
        }
    }
}
