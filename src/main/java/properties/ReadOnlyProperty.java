package properties;

/** A property delegate: gives the value of the property for the object it is read on. */
public interface ReadOnlyProperty {
    Object getValue(reflect.ExpiryDatePattern property, Object thisRef);
}
