package annotations;

import java.util.Map;

/** A deserialized annotation: the annotation's type, its arguments by parameter name (constants.ConstantValue) and its source. */
public final class AnnotationInfo {
    public final types.SimpleTypeRef type;
    public final Map arguments;
    public final declarations.SourceRef source;

    public AnnotationInfo(types.SimpleTypeRef type, Map arguments, declarations.SourceRef source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }

    @Override
    public String toString() {
        return "AnnotationInfo(type=" + type + ", arguments=" + arguments + ")";
    }
}
