package descriptors;

/** A declaration a type can be built on: a class or a type parameter. */
public interface ClassifierModel {
}
