package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback that does nothing; the default until a caller sets its own. The kind
 * tells the places that use it apart and changes nothing.
 */
public final class NoOpCallback implements Function2<Object, Object, Unit> {

    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
