package effects;

/** The transitions (the TransitionRepository definition); the editor view model only keeps it. */
public final class DefaultTransitionRepository implements TransitionRepository {
}
