/*
 * Supplies an ImageLoader for a BaseAudioFragment when invoked, looking it up again on each call
 * rather than holding the result.
 */
package app.captions2;

import app.captions.ActionSupplier;
import app.common.kotlin.FunctionRef;
import app.common.kotlin.Reflection;
import functions.Function0;
import app.editor4.ImageLoader;
import app.core2.KoinScopeKt;
import reflect.KClassRef;
import org.koin.core.scope.Scope;

/**
 * Resolves ImageLoader from the owner's Koin scope with no qualifier and scopeProvider as the
 * parameters; both kinds perform the same lookup.
 */
public final class CaptionsRepositoryProvider extends FunctionRef implements Function0 {
    public final int kind;
    public final BaseAudioFragment owner;
    /**
     * Handed to Koin unchanged as the parameters argument on every lookup; this class never
     * invokes it itself.
     */
    public final ActionSupplier scopeProvider;

    public CaptionsRepositoryProvider(BaseAudioFragment baseAudioFragment, ActionSupplier actionSupplier, int i) {
        super(0);
        this.kind = i;
        this.owner = baseAudioFragment;
        this.scopeProvider = actionSupplier;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseAudioFragment baseAudioFragment = this.owner;
        switch (i) {
            case 0:
                // Koin's Scope.get throws when no ImageLoader definition can be found from the
                // scope returned here.
                Scope scopeOf = KoinScopeKt.scopeOf(baseAudioFragment);
                KClassRef kClass = Reflection.factory.getOrCreateKotlinClass(ImageLoader.class);
                return scopeOf.get(kClass, null, this.scopeProvider);
            default:
                Scope scopeOf2 = KoinScopeKt.scopeOf(baseAudioFragment);
                KClassRef kClass2 = Reflection.factory.getOrCreateKotlinClass(ImageLoader.class);
                return scopeOf2.get(kClass2, null, this.scopeProvider);
        }
    }
}
