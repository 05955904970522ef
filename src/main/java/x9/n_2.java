package x9;

/** The callback a request's result goes to; the callers only pass it on. */
public interface n_2 {
}
