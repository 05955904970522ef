package app.reflect.annotations;

import app.reflect.names.Identifier;

/** The argument names of the retention and target annotations. */
public final class Namespaces {
    public static final Identifier RETENTION_ARGUMENT = Identifier.of("value");
    public static final Identifier TARGET_ARGUMENT = Identifier.of("allowedTargets");

    private Namespaces() {
    }
}
