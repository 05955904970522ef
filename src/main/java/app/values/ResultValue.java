package app.values;

/** The value a successful step hands to its receiver. */
public interface ResultValue {
}
