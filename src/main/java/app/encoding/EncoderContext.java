package app.encoding;

/** The context a ValueEncoder writes a value's fields into. */
public interface EncoderContext extends encoding.AdapterContext {
}
