package app.common.properties;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate that holds one value and tells its subclass about each change:
 * beforeChange may refuse the change by throwing, afterChange sees the old and the new value.
 */
public abstract class ObservedValue implements ReadWriteProperty<Object, Object> {
    private Object value;

    public ObservedValue(Object initialValue) {
        this.value = initialValue;
    }

    public void beforeChange(KProperty property) {
    }

    public void afterChange(KProperty property, Object oldValue, Object newValue) {
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        beforeChange(property);
        Object oldValue = value;
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    /** The value (getValue with the property first). */
    public Object e(KProperty property, Object thisRef) {
        return getValue(thisRef, property);
    }
}
