package app.tracks;

/**
 * The outcome of a music-library items load: {@link SuccessResult} with the items, or
 * {@link ErrorResult} with the content error.
 */
public abstract class ItemsResult {
}
