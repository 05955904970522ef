package app.common.properties;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate that holds one value and tells its subclass about each change:
 * beforeChange may refuse the change by throwing, afterChange sees the old and the new value.
 * V is the type the delegated property reads and writes.
 */
public abstract class ObservedValue<V> implements ReadWriteProperty<Object, V> {
    private Object value;

    public ObservedValue(Object initialValue) {
        this.value = initialValue;
    }

    public void beforeChange(KProperty property) {
    }

    public void afterChange(KProperty property, Object oldValue, Object newValue) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getValue(Object thisRef, KProperty<?> property) {
        return (V) value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V newValue) {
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
