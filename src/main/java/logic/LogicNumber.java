/*
 * Wraps a Number as a primitive node of type NUMBER.
 */
package logic;

/** A number node. */
public final class LogicNumber implements LogicPrimitive {
    private final Number number;

    public LogicNumber(Number number) {
        this.number = number;
    }

    public Number getNumber() {
        return number;
    }

    @Override
    public LogicPrimitiveType getPrimitiveType() {
        return LogicPrimitiveType.NUMBER;
    }

    @Override
    public Object getValue() {
        // Any Number comes out widened to a Double, so an Integer 3 gives 3.0.
        return number.doubleValue();
    }
}
