/*
 * Function0 that returns Unit for every kind; the four shared instances differ only in kind, and
 * none of them has a side effect.
 */
package animation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    public static final UnitFunction noOpFirst = new UnitFunction(0);
    public static final UnitFunction noOpSecond = new UnitFunction(1);
    public static final UnitFunction noOpThird = new UnitFunction(2);
    public static final UnitFunction noOpFourth = new UnitFunction(3);
    /**
     * Selects a switch branch, but every branch returns the same value.
     */
    public final int kind;

    public UnitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
