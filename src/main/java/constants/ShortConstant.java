/*
 * Wraps a short as an annotation constant, equal only to ShortConstants.
 */
package constants;

/** A short constant. */
public final class ShortConstant extends ConstantValue {
    public ShortConstant(short value) {
        super(value);
    }
}
