/*
 * Wraps a fully qualified class name; equality, hashing and toString all delegate to that string,
 * so two ids made separately from one name are equal.
 */
package app.reflect.names;

/** The id of a class by its fully qualified name. */
public final class ClassId {
    public final String fqName;

    private ClassId(String fqName) {
        this.fqName = fqName;
    }

    public static ClassId topLevel(String fqName) {
        return new ClassId(fqName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && fqName.equals(((ClassId) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
