package loaders;

/** Which part of a callable annotations are asked for. */
public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER
}
