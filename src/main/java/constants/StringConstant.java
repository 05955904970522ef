/*
 * Wraps a string as an annotation constant; toString returns the string.
 */
package constants;

/** A string constant. */
public final class StringConstant extends ConstantValue {
    public StringConstant(String value) {
        super(value);
    }
}
