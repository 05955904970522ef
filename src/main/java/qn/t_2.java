package qn;

/**
 * Takes the outcome of a call, boxed as an El.BoxedResult (a value or a failure), in a.
 */
public interface t_2 {
    void a(Object outcome);
}
