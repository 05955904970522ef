/*
 * Supplies three shared instances that differ only in their stored index; d() returns El.C_2.a for
 * any index, so the instances behave alike when invoked.
 */
package app.camera.ui;

public final class ConstantProvider implements Tl.a_2 {
    public static final ConstantProvider ZERO = new ConstantProvider(0);
    public static final ConstantProvider ONE = new ConstantProvider(1);
    public static final ConstantProvider TWO = new ConstantProvider(2);
    public final int i;

    public ConstantProvider(int i) {
        this.i = i;
    }

    @Override
    public final Object d() {
        switch (this.i) {
            case 0:
                return El.C_2.a;
            case 1:
                return El.C_2.a;
            default:
                return El.C_2.a;
        }
    }
}
