package results;

/**
 * The outcome of loading a list of effects: Success with the effects, or Failure with the error.
 * It is the load result (LoadResult) that the masks list (app.editor4.PlaylistUpdater) reads of the same effects.
 */
public abstract class EffectsResult extends app.effects.result.LoadResult {
}
