package app.reflect.annotations;

import app.reflect.arguments.AnnotationArgument;

/** A Java @Retention annotation, with its argument. */
public final class RetentionDescriptor {
    public final AnnotationArgument argument;

    public RetentionDescriptor(AnnotationArgument argument) {
        this.argument = argument;
    }
}
