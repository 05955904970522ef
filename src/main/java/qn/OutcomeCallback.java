package qn;

/**
 * Takes the outcome of a call, boxed as an El.BoxedResult (a value or a failure), in a.
 */
public interface OutcomeCallback {
    void a(Object outcome);
}
