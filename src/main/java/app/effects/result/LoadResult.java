package app.effects.result;

/** The outcome of loading an effect: LoadSuccess with the effect, or LoadError with the cause. */
public abstract class LoadResult {
}
