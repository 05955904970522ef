package flags;

/** Gives a flag's value. */
public interface ValueSupplier {
    Object get();
}
