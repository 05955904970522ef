package delegate;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property that holds a value set later, picked by kind: 1 a value that must be set before it
 * is read (reading it first throws, as Kotlin's notNull delegate does).
 */
public final class FormatHolder<T> implements ReadWriteProperty<Object, T> {
    public final int kind;
    private T value;

    public FormatHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        T current = this.value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return current;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
