package bindings;

/** An instance bound under a key of a scope. */
public interface Binding {
}
