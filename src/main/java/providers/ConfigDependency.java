package providers;

/** A factory of the DI graph that builds one dependency on each get (a Zj.Factory). */
public interface ConfigDependency extends Zj.Factory {
}
