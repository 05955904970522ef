package app.flags;

/** Gives a flag's value. */
public interface FlagSupplier {
    Object getValue();
}
