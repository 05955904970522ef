package app.common.view;

/**
 * Outcome of a music request: GenerationData with what was loaded, or GenerationFailure with the
 * ContentError that stopped it.
 */
public abstract sealed class GenerationResult permits GenerationData, GenerationFailure {
}
