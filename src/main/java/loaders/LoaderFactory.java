package loaders;

/** Builds a loader from the loaders the registry holds. */
public interface LoaderFactory {
    Loader build(FactoryRegistry factoryRegistry);
}
