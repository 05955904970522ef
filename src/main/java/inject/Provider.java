package inject;

/** A provider of instances of one dependency, as the generated component wires them. */
public interface Provider extends Dependency {
    Object get();
}
