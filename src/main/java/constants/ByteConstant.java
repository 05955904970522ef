/*
 * Wraps a byte as an annotation constant, boxed into ConstantValue's value.
 */
package constants;

/** A byte constant. */
public final class ByteConstant extends ConstantValue {
    public ByteConstant(byte value) {
        super(value);
    }
}
