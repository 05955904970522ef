package errortypes;

/** Error classes: the placeholders of classes a module does not hold. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static boolean isError(declarations.ClassInfo classInfo) {
        return classInfo instanceof declarations.MissingClassInfo;
    }
}
