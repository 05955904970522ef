/*
 * Turns a two-argument function call into one of three composable calls, chosen by kind and fed
 * from the stored fields. Kind 0 calls showCtaScreen, kind 1 calls AnimatedPanel, and every other
 * kind calls SessionEffects.show. Only the first argument is used, cast to Composer.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import app.account.ui.BankErrorScreens;
import app.account.ui.LoadingComponents;

import session.SessionEffects;

import flow.EffectsViewState;

import androidx.compose.ui.Modifier;

public final class ComposeActionLambda implements Function2 {

    public final boolean enabled;
    public final Object content;
    public final int offset;
    public final int size;
    public final int kind;

    /**
     * Always sets kind to 2 whatever the last argument is, so this instance takes the default
     * branch.
     */
    public ComposeActionLambda(EffectsViewState content, boolean enabled, int offset, int size, int unusedFlag) {
        this.kind = 2;
        this.content = content;
        this.enabled = enabled;
        this.offset = offset;
        this.size = size;
    }

    public ComposeActionLambda(boolean enabled, Object content, int offset, int size, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass offset with its lowest bit set, so 4 becomes 5, while the
                // default branch passes offset and size unchanged.
                BankErrorScreens.showCtaScreen(enabled, (Function0) content, (Composer) p1,
                        androidx.compose.runtime.d_2.W(offset | 1), size);
                break;
            case 1:
                LoadingComponents.AnimatedPanel(androidx.compose.runtime.d_2.W(offset | 1), size, (Modifier) content,
                        (Composer) p1, enabled);
                break;
            default:
                SessionEffects.show((EffectsViewState) content, enabled, offset, size, (Composer) p1,
                        androidx.compose.runtime.d_2.W(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
