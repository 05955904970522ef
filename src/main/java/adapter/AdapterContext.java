package adapter;

/**
 * The context an Adapter writes a value's fields into (an encoding.AdapterContext).
 */
public interface AdapterContext extends encoding.AdapterContext {
}
