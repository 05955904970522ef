package tracing;

/** What a screen trace event carries along for its screen (the region set of a tagged screen). */
public interface TraceCallback {
}
