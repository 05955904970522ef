package app.reflect.retention;

/** The retentions of an annotation. */
public enum RetentionKind {
    RUNTIME,
    BINARY,
    SOURCE
}
