package loading;

/** Builds one model loader from the registry of the others. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
