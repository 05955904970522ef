package app.components;

/** Makes a component from the components a lookup finds. */
public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
