package app.encoding;

/**
 * Writes a value of the type it stands for into an encoding context; the encoders of this package
 * write under encode.
 */
public interface ValueEncoder extends encoding.Adapter {
}
