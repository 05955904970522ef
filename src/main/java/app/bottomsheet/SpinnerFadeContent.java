package app.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import app.action.TaskDispatcher;
import app.effects3.CompletionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a crossfade, picked by kind. 22 is the completion screen's spinner-to-checkmark
 * crossfade: for the loading flag it shows, it draws the spinner or the checkmark, whose scale
 * follows spinnerAlpha (read through TaskDispatcher kind 20, remembered per state).
 */
public final class SpinnerFadeContent implements Function3 {
    public final Object state;
    public final int kind;

    public SpinnerFadeContent(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object composerArg, Object changedArg) {
        boolean loading = (Boolean) target;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(loading) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableFloatState spinnerAlpha = (MutableFloatState) this.state;
        composer.startReplaceGroup(-1586405127);
        boolean alphaChanged = composer.changed(spinnerAlpha);
        Object targetScale = composer.rememberedValue();
        if (alphaChanged || targetScale == androidx.compose.runtime.o_2.b) {
            targetScale = new TaskDispatcher(spinnerAlpha, 20);
            composer.updateRememberedValue(targetScale);
        }
        composer.endReplaceGroup();
        CompletionScreen.spinnerOrCheckmark(dirty & 0xe, (Tl.a_2) targetScale, androidx.compose.ui.Modifier.Companion, composer, loading);
        return Unit.INSTANCE;
    }
}
