package results;

/** A result that a flow emits; only the most recent one is kept. */
public interface ResultValue {
}
