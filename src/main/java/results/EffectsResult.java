package results;

/**
 * The outcome of loading a list of effects: Success with the effects, or Failure with the error.
 */
public abstract class EffectsResult {
}
