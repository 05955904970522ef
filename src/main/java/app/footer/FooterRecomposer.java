/*
 * Keeps the six arguments of one doneFooter call unchanged so that the Compose runtime can run
 * that call again through invoke(composer, int). Each invoke forwards the stored values together
 * with the composer it is given. The stored change flags are passed on with their lowest bit set.
 */
package app.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.effects3.CompletionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CompletionScreen.doneFooter: composes the footer again with the arguments and
 * change flags of the pass that made it.
 */
public final class FooterRecomposer implements Function2 {
    public final Modifier modifier;
    public final boolean loading;
    public final boolean enabled;
    public final String label;
    public final Tl.a_2 onClick;
    public final int changed;

    public FooterRecomposer(Modifier modifier, boolean loading, boolean enabled, String label, Tl.a_2 onClick, int changed) {
        this.modifier = modifier;
        this.loading = loading;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((Number) second).intValue();
        CompletionScreen.doneFooter(this.modifier, this.loading, this.enabled, this.label, this.onClick,
                (Composer) first, androidx.compose.runtime.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
