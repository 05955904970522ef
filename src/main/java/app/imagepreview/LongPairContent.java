/*
 * Captures a modifier and two long values, and forwards them, when invoked with a composer, to the
 * Bubble composable of ActivityCountingObserver.
 */
package app.imagepreview;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class LongPairContent implements Function2 {
    public final Modifier shape;
    public final long colorValue;
    public final long shadowColor;

    /**
     * The flags argument is accepted but not stored.
     */
    public LongPairContent(Modifier shape, long colorValue, long shadowColor, int flags) {
        this.shape = shape;
        this.colorValue = colorValue;
        this.shadowColor = shadowColor;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.d_2.W(1);
        // The flags passed to invoke are discarded; only the value computed just above reaches
        // Bubble.
        ActivityCountingObserver.Bubble(this.shape, this.colorValue, this.shadowColor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
