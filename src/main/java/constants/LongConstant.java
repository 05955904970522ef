/*
 * Wraps a long as an annotation constant, boxed into ConstantValue's value.
 */
package constants;

/** A long constant. */
public final class LongConstant extends ConstantValue {
    public LongConstant(long value) {
        super(value);
    }
}
