package builders;

/** Supplies a value on request. */
public interface CryptoKey {
    Object get();
}
