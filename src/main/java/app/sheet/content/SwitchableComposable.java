/*
 * Replays one of four composables that take a modifier and a label, chosen by variant. Each branch
 * passes a fixed number through d_2.W rather than stored flags: 7 for W3.a, 49 for eh.q_2.a and
 * p4_2.i, and 1 for H4_2.b, which every variant other than 0, 1 and 2 reaches.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p4_2;

import app.account.ui.W3;

public final class SwitchableComposable implements Tl.n_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final int variant;

    /**
     * Always variant 0; flags is accepted but not stored.
     */
    public SwitchableComposable(androidx.compose.ui.Modifier modifier, String label, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = label;
    }

    /**
     * Takes label before modifier plus an explicit variant; flags is not stored here either.
     */
    public SwitchableComposable(String label, androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // In every branch changed is unboxed and dropped, so the callee sees only the
                // fixed value.
                W3.a(androidx.compose.runtime.d_2.W(7), this.modifier, (Composer) composerArg, this.label);
                return El.C_2.a;
            case 1:
                ((Integer) changedArg).intValue();
                eh.q_2.a(androidx.compose.runtime.d_2.W(49), this.modifier, (Composer) composerArg, this.label);
                return El.C_2.a;
            case 2:
                ((Integer) changedArg).intValue();
                p4_2.i(androidx.compose.runtime.d_2.W(49), this.modifier, (Composer) composerArg, this.label);
                return El.C_2.a;
            default:
                ((Integer) changedArg).intValue();
                H4_2.b(androidx.compose.runtime.d_2.W(1), this.modifier, (Composer) composerArg, this.label);
                return El.C_2.a;
        }
    }
}
