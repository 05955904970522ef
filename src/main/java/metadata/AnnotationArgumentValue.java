package metadata;

/**
 * The value of an annotation argument: type says which field holds it. Whole numbers, chars and
 * booleans are in intValue, strings in stringValue and classes and enums in classId (indexes into
 * the string and qualified-name tables).
 */
public final class AnnotationArgumentValue {
    public enum Type {
        BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM
    }

    public final Type type;
    public final long intValue;
    public final double doubleValue;
    public final int stringValue;
    public final int classId;

    public AnnotationArgumentValue(Type type, long intValue, double doubleValue, int stringValue, int classId) {
        this.type = type;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.classId = classId;
    }
}
