package providers;

/**
 * Supplies a value on each get(); what the value is, and whether it is made anew, is up to the
 * implementing class.
 */
public interface ValueProvider extends inject.Dependency {
    Object get();
}
