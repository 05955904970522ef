package modelload;

/** Builds one model loader from the registry of the others. */
public interface LoaderFactory {
    Loader buildModelLoader(MultiLoaderFactory factory);
}
