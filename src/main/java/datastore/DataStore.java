package datastore;

/**
 * The store that the occlusion listener is built with; one is kept by the components.
 */
public final class DataStore {
}
