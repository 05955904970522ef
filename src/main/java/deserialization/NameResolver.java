package deserialization;

/** Reads the string table and the qualified-name table of Kotlin metadata by index. */
public interface NameResolver {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
