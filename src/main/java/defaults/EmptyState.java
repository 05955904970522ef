package defaults;

/** A state that holds nothing. */
public final class EmptyState {
}
