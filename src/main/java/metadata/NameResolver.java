package metadata;

/**
 * Resolves the string and qualified-name indexes of Kotlin metadata: getString gives the string at
 * an index, getQualifiedName the qualified class name at an index and isLocalClass whether that
 * class is local.
 */
public interface NameResolver {

    String getString(int index);

    String getQualifiedName(int index);

    boolean isLocalClass(int index);
}
