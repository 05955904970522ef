/*
 * Captures a list and a spacing value, and forwards both, when invoked with a composer, to the
 * SizedList composable of ActivityCountingObserver.
 */
package app.imagepreview;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class SizedListContent implements Function2 {
    public final List items;
    public final float spacing;

    /**
     * The flags argument is not kept.
     */
    public SizedListContent(List items, float spacing, int flags) {
        this.items = items;
        this.spacing = spacing;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updateChangedFlags = androidx.compose.runtime.d_2.W(1);
        // The incoming flags are ignored in favour of the locally computed value.
        ActivityCountingObserver.SizedList(this.items, this.spacing, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
