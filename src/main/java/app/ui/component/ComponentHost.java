package app.ui.component;

/**
 * A component's host: it keeps the binder that bound the component (an app.ui.binding.ComponentBinder),
 * through which app.garnerex.ProviderFactory kind 19 unbinds the component's data again.
 */
public final class ComponentHost {
    public Object binder;
}
