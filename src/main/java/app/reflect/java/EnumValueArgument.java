package app.reflect.java;

import app.reflect.arguments.AnnotationArgument;

/** An annotation argument that is one enum entry. */
public final class EnumValueArgument implements AnnotationArgument {
    public final Enum<?> entry;

    public EnumValueArgument(Enum<?> entry) {
        this.entry = entry;
    }
}
