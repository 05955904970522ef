package annotations;

/** Annotations added to a descriptor together. */
public interface AnnotationSet {
}
