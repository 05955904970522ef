package dependencies;

/** A dependency given on request. */
public interface DependencySource {
    Object get();
}
