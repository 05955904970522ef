package adapters;

/** The context an Adapter of this package writes a value's fields into. */
public interface AdapterContext extends encoding.AdapterContext {
}
