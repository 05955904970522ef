package names;

/**
 * A fully qualified name of Kotlin metadata, dot-separated (for example "kotlin.collections.List").
 */
public final class FqName {
    private final String name;

    private FqName(String name) {
        this.name = name;
    }

    public static FqName of(String name) {
        return new FqName(name);
    }

    /** The name as a string (asString). */
    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FqName && name.equals(((FqName) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
