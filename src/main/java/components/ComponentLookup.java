package components;

/**
 * The components already built, looked up by type (shape.ComponentFactory.createComponent reads
 * its dependency from it).
 */
public interface ComponentLookup {
    Object get(Class<?> type);
}
