package inject;

/** A factory of one dependency of a graph: each get gives its instance. */
public interface ConfigDependency extends InstanceProvider {
}
