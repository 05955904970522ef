/*
 * Builds a Compose button that skips recomposition when nothing changed. It hands onClick, a
 * modifier derived using AppTheme.buttonHeight, enabled, AppShapes.buttonShape and a ButtonLabel
 * lambda to q5_2.b. Change state for modifier, enabled, label and onClick is gathered in dirty,
 * and part of it is forwarded to that call. LabeledButtonRestart is registered so the call can be
 * replayed with the same arguments.
 */
package app.effect.internal;

import G0.N_2;
import S0.ComposableLambdas;
import Tl.a_2;
import Ul.l;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.actions.ButtonLabel;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q5_2;
import graphics.canvas.w_2;
import link.ui.LabeledButtonRestart;
import theme.AppShapes;
import theme.AppTheme;
import v0.DpPadding;

public abstract class LabeledButton {
    public static final void labeledButton(int changed, a_2 onClick, androidx.compose.ui.Modifier modifier, Composer composer, String label, boolean enabled) {
        l.f(label, "label");
        l.f(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(1451764753);
        int dirty = changed;
        // The slots hold modifier, enabled, label and onClick in that order. Each gets the changed
        // or unchanged value only when the caller left it unknown.
        if ((changed & 6) == 0) {
            dirty |= groupComposer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= groupComposer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= groupComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Bit 0 is the caller's force flag. With it clear and the low bit of every slot set,
        // meaning no argument changed, the composer may skip the body.
        if ((dirty & 1171) != 1170 || !groupComposer.getSkipping()) {
            // Reads the theme local so this group tracks it.
            groupComposer.startReplaceGroup(-1165442303);
            groupComposer.consume(AppTheme.LocalShapes);
            groupComposer.endReplaceGroup();
            DpPadding defaults = N_2.a;
            // The shifted terms move slots to match the callee's argument order. onClick's slot at
            // bits 10 to 12 shifts right by 9 into the first slot, and enabled's slot shifts left
            // by 3 into the third.
            q5_2.b(onClick, c_2.e(c_2.d(modifier, 1.0f), AppTheme.buttonHeight), enabled, AppShapes.buttonShape, null, N_2.a(w_2.k, 0L, w_2.k, 0L, groupComposer, 390, 10), ComposableLambdas.b(34335694, new ButtonLabel(2, label, enabled), groupComposer), groupComposer, ((dirty >> 9) & 14) | 805306368 | ((dirty << 3) & 896), 344);
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps the caller's original changed mask rather than dirty, so a replay
            // recomputes the change state.
            LabeledButtonRestart scope = new LabeledButtonRestart(modifier, enabled, label, onClick, changed);
            androidx.compose.runtime.ScopeUpdateScope scopeImpl = endRestartGroup;
            scopeImpl.updateScope(scope);
        }
    }
}
