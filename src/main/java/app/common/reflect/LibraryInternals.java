package app.common.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that a served library keeps to itself. The app's copies of a library's own internal callbacks
 * (its shrinker merged them into the app's classes) read and write such members; in the served library they are
 * private, so these copies name them through here, by the library's real member names.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static Object call(Object target, Class<?> owner, String name) {
        return call(target, owner, name, new Class<?>[0]);
    }

    public static Object call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** A class the library does not make public, by its binary name. */
    public static Class<?> type(String binaryName) {
        try {
            return Class.forName(binaryName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(binaryName, e);
        }
    }
}
