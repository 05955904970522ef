package Og;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks over one composable content, picked by kind; kind 11 (the payment sheet top
 * bar's surface) draws the content, skipped while nothing changed.
 */
public final class l implements Function2 {
    private final ComposableContent content;
    private final int kind;

    public l(ComposableContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
