package app.reflect.arguments;

/** An argument of an annotation as read from a class file. */
public interface AnnotationArgument {
}
