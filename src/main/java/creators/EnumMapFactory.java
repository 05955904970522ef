/*
 * Reads the first type argument of a parameterized EnumMap type as the key class and builds an
 * empty map for that key class.
 */
package creators;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import factory.InstanceFactory;

/** Makes a new empty EnumMap for the key type of the given EnumMap type. */
public final class EnumMapFactory implements InstanceFactory {
    public final Type type;

    public EnumMapFactory(Type type) {
        this.type = type;
    }

    @Override
    public Object newInstance() {
        if (type instanceof ParameterizedType) {
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (keyType instanceof Class) {
                return new EnumMap((Class) keyType);
            }
        }
        // Reached for a raw EnumMap type, or for a key that is a type variable or wildcard, as in
        // EnumMap<K, V>.
        throw new JsonIOException("Invalid EnumMap type: " + type);
    }
}
