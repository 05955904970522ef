package fallback;

/** What to use when the primary choice is not there. */
public interface Fallback {
}
