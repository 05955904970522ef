package app.captions;

/**
 * The component a ComponentBinder binds and later unbinds (app.ui.binding.ComponentBinder; the
 * unbind call is app.garnerex.ProviderFactory kind 19, which hands it the component's data).
 */
public interface CaptionsRepository {
}
