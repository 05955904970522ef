package modelload;

/** Marks the loader factories registered by default. */
public interface DefaultTypeKey {
}
