package S4;

/** A source of values that a function is applied to; the callers only pass it on. */
public interface b_2 {
}
