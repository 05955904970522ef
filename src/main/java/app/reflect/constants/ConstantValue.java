package app.reflect.constants;

/** A constant value of an annotation argument. */
public class ConstantValue {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }
}
