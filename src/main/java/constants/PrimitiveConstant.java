package constants;

/** A float, double or boolean constant (the boxed value). */
public final class PrimitiveConstant extends ConstantValue {
    public PrimitiveConstant(Object value) {
        super(value);
    }
}
