package providers;

/** A factory of the DI graph that builds one dependency on each get (a Zj.d_2 Factory). */
public interface ConfigDependency extends Zj.d_2 {
}
