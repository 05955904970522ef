package G0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A function of one argument whose body is picked by kind: 6 is the semantics block of a fade-in/fade-out
 * entry (app.tasks.UiLambda), 7 tells the entries left over from a null entry (app.core.ProviderLambda kind 21).
 */
public final class O_2 extends Lambda implements Tl.k_2 {
    private final int kind;

    public O_2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        switch (kind) {
            case 6:
                return Unit.INSTANCE;
            default:
                return p1 == null;
        }
    }
}
