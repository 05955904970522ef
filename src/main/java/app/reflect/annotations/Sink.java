package app.reflect.annotations;

import app.reflect.arguments.AnnotationArgument;

/** A Java @Target annotation, with its argument. */
public final class Sink {
    public final AnnotationArgument argument;

    public Sink(AnnotationArgument argument) {
        this.argument = argument;
    }
}
