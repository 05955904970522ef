package constants;

/** A nested annotation (an annotations.AnnotationInfo). */
public final class AnnotationConstant extends ConstantValue {
    public AnnotationConstant(Object annotation) {
        super(annotation);
    }
}
