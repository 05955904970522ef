package declarations;

/** What a type names: a class (ClassInfo) or a type parameter. */
public interface Classifier {
}
