package di;

import bindings.Binding;

/** An instance made for a scope. */
public interface ScopedInstance extends Binding {
}
