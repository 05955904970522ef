package app.supply;

/** Gives a value. */
public interface ValueSource {
    Object getValue();
}
