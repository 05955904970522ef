package app.garnerex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class holding several bodies, picked by kind; target is the fragment the kind works for.
 * As an owner producer (kind 16, the trimmer; ProviderFactory reads target for the other screens
 * too) invoke gives target, whose view-model store the screen's view model lives in.
 * Kind 28 is the template editor's text-actions listener; it only carries its fragment.
 */
public final class LambdaDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target;
    }
}
