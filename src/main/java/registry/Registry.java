package registry;

/**
 * A registry slot of the components; nothing fills it yet.
 */
public final class Registry {
}
