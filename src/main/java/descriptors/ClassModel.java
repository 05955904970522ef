package descriptors;

/** A class declaration as a classifier of types. */
public interface ClassModel extends ClassifierModel {
}
