package descriptors;

/** A member-descriptor part, passed to DescriptorBuilder. */
public interface AnnotationInfo {
}
