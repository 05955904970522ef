/*
 * Wraps a boxed char as an annotation constant, compared by class and value.
 */
package constants;

/** A char constant. */
public final class CharConstant extends ConstantValue {
    public CharConstant(Character value) {
        super(value);
    }
}
