/*
 * Function0 with sixteen shared instances, indices 0 to 15, whose invoke does nothing but return
 * Unit.INSTANCE. The listed cases and the default branch return the same value, so the index never
 * changes what a call does and any instance works as a no-op callback.
 */
package ai.clipping2;

import kotlin.Unit;
import functions.Function0;

public final class UnitSupplier implements Function0 {

    /**
     * Only selects a switch branch; the public constructor allows values outside 0 to 15, which
     * reach the default branch.
     */
    public final int index;

    public static final UnitSupplier UNIT_0 = new UnitSupplier(0);
    public static final UnitSupplier UNIT_1 = new UnitSupplier(1);
    public static final UnitSupplier UNIT_2 = new UnitSupplier(2);
    public static final UnitSupplier UNIT_3 = new UnitSupplier(3);
    public static final UnitSupplier UNIT_4 = new UnitSupplier(4);
    public static final UnitSupplier UNIT_5 = new UnitSupplier(5);
    public static final UnitSupplier UNIT_6 = new UnitSupplier(6);
    public static final UnitSupplier UNIT_7 = new UnitSupplier(7);
    public static final UnitSupplier UNIT_8 = new UnitSupplier(8);
    public static final UnitSupplier UNIT_9 = new UnitSupplier(9);
    public static final UnitSupplier UNIT_10 = new UnitSupplier(10);
    public static final UnitSupplier UNIT_11 = new UnitSupplier(11);
    public static final UnitSupplier UNIT_12 = new UnitSupplier(12);
    public static final UnitSupplier UNIT_13 = new UnitSupplier(13);
    public static final UnitSupplier UNIT_14 = new UnitSupplier(14);
    public static final UnitSupplier UNIT_15 = new UnitSupplier(15);

    public UnitSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // The default branch also covers 15 and any value outside the range, so every index
            // gets Unit.
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                return Unit.INSTANCE;
            }
            default -> {
                return Unit.INSTANCE;
            }
        }

    }
}
