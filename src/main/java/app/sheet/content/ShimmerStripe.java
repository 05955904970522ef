/*
 * Composable body for a BoxWithConstraints scope that pads the stored modifier and hands it, with
 * a draw callback built from the stored color, to e7_2.a.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2;

public final class ShimmerStripe implements Tl.o_2 {
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final float padding;

    public ShimmerStripe(androidx.compose.ui.Modifier modifier, float padding, long color) {
        this.modifier = modifier;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Ul.l.f(scope, "$this$StripeImage");
        // The body is skipped only when changed has the 16 bit set and the 1 bit clear and the
        // composer reports it may skip; changed 16 can skip, 17 always recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stored padding is reduced by 8 and halved before use: padding 24 passes 8,
            // padding 8 passes 0.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(this.modifier, (this.padding - 8) / 2);
            composer.startReplaceGroup(-968090323);
            long color = this.color;
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when the color changed or the stored value is o_2.b, so
            // recompositions with the same color reuse one Nk.f_2 instance.
            if (colorChanged || remembered == androidx.compose.runtime.o_2.b) {
                remembered = new Nk.f_2(color, 2);
                composer.updateRememberedValue(remembered);
            }
            Tl.k_2 drawCallback = (Tl.k_2) remembered;
            composer.endReplaceGroup();
            e7_2.a(paddedModifier, drawCallback, composer, 6);
        }
        return El.C_2.a;
    }
}
