/*
 * Draws an error screen's footer as a composable lambda: invoke, given a composer and change
 * flags, calls ErrorButtons.show with the stored primary and secondary buttons unless the call can
 * be skipped.
 */
package app.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of an error screen, picked by kind: kind 14 is its footer, the primary and secondary buttons (ErrorButtons). */
public final class ErrorContentLambda implements Function2 {
    public final El.l secondaryButton;
    public final El.l primaryButton;
    public final int kind;

    public ErrorContentLambda(El.l secondaryButton, El.l primaryButton, int kind) {
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two flag bits read 2 and the composer allows skipping, the footer keeps its
        // last output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ErrorButtons.show(this.primaryButton, this.secondaryButton, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
