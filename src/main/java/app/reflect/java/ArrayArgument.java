package app.reflect.java;

import java.util.List;

import app.reflect.arguments.AnnotationArgument;

/** An annotation argument that is an array of arguments. */
public final class ArrayArgument implements AnnotationArgument {
    private final List<AnnotationArgument> elements;

    public ArrayArgument(List<AnnotationArgument> elements) {
        this.elements = elements;
    }

    public List<AnnotationArgument> elements() {
        return elements;
    }
}
