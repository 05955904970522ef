package scopes;

/**
 * The state of an asynchronous value (not started, loading, and so on); each state is a subclass.
 */
public abstract class EffectsScope implements states.MultiState, app.multi.EffectsPreviewUpdate {
}
