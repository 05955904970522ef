package types;

/** A type of a module; its constructor names the classifier it is built on. */
public interface TypeInfo {
    Constructor typeConstructor();

    interface Constructor {
        /** The class or type parameter, or null. */
        declarations.Classifier declaration();
    }
}
