package types;

/**
 * The type of a receiver value (held as app.media.core.AbstractDelegate's delegate).
 */
public interface TypeDescriptor {
}
