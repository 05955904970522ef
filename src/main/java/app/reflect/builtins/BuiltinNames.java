/*
 * Holds two fully qualified Kotlin class names as string constants; the class cannot be
 * instantiated.
 */
package app.reflect.builtins;

/** Names of built-in annotation classes. */
public final class BuiltinNames {
    public static final String annotationRetention = "kotlin.annotation.AnnotationRetention";
    public static final String annotationTarget = "kotlin.annotation.AnnotationTarget";

    private BuiltinNames() {
    }
}
