package metadata;

/** What one step of a qualified name is: a class, a package or a local class. */
public enum QualifiedNameKind {
    CLASS,
    PACKAGE,
    LOCAL
}
