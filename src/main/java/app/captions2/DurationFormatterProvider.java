/*
 * Resolves a TimeFormat from the owner fragment's Koin scope under a given qualifier each time it
 * is invoked. BaseCaptionsDialogFragment creates two: kind 0 with timelineDurationFormatter and
 * kind 1 with secondsDurationFormatter. Both kinds run the same lookup, so only the qualifier
 * changes the result.
 */
package app.captions2;

import app.common.kotlin.FunctionRef;
import app.common.kotlin.Reflection;
import app.media2.TimeFormat;
import functions.Function0;
import app.core2.KoinScopeKt;
import qualifier.Qualifier;
import reflect.KClassRef;
import org.koin.core.scope.Scope;

public final class DurationFormatterProvider extends FunctionRef implements Function0 {
    public final int kind;
    public final BaseCaptionsDialogFragment owner;
    public final Qualifier qualifier;

    public DurationFormatterProvider(BaseCaptionsDialogFragment baseCaptionsDialogFragment, Qualifier qualifier, int i) {
        super(0);
        this.kind = i;
        this.owner = baseCaptionsDialogFragment;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseCaptionsDialogFragment baseCaptionsDialogFragment = this.owner;
        switch (i) {
            case 0:
                Scope scopeOf = KoinScopeKt.scopeOf(baseCaptionsDialogFragment);
                KClassRef kClass = Reflection.factory.getOrCreateKotlinClass(TimeFormat.class);
                // No parameters are passed, and Koin's Scope.get throws when no TimeFormat
                // definition matches the qualifier.
                return scopeOf.get(kClass, this.qualifier, null);
            default:
                Scope scopeOf2 = KoinScopeKt.scopeOf(baseCaptionsDialogFragment);
                KClassRef kClass2 = Reflection.factory.getOrCreateKotlinClass(TimeFormat.class);
                return scopeOf2.get(kClass2, this.qualifier, null);
        }
    }
}
