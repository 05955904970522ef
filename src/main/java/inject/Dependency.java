package inject;

/** A provider of one instance, as a dependency graph hands it on; every InstanceProvider is one. */
public interface Dependency {
    Object get();
}
