package loaders;

/** Gives the loader registered for a model class and a data class. */
public interface FactoryRegistry {
    Loader getFactory(Class modelClass, Class dataClass);
}
