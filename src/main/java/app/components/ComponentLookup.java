package app.components;

/** Finds a registered component by its type. */
public interface ComponentLookup {
    Object get(Class type);
}
