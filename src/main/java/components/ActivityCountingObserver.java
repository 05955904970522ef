package components;

/**
 * Builds a component from the components a lookup already holds.
 */
public interface ActivityCountingObserver {
    Object createComponent(ComponentLookup lookup);
}
