package app.common.view;

/**
 * Loading status of the music browser: GenerationInProgress, GenerationSuccess,
 * GenerationSuccessLoadMore or Failure.
 */
public abstract class GenerationState {
}
