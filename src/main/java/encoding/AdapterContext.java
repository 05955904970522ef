package encoding;

/**
 * The context an Adapter writes a value's fields into.
 */
public interface AdapterContext {
}
