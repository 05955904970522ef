package constants;

/** A int constant. */
public final class IntConstant extends ConstantValue {
    public IntConstant(int value) {
        super(value);
    }
}
