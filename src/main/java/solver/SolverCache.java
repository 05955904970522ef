package solver;

/** The constraint solver's shared caches (MultiTypeHolder kind 20 keeps it). */
public class SolverCache {
}
