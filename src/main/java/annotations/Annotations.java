package annotations;

/**
 * The annotations an annotated value carries (held as app.media.core.AbstractDelegate's delegate).
 */
public interface Annotations {
}
