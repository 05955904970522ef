/*
 * Wraps key parameters in a key; the constructor is private, so instances come only from the
 * static from method.
 */
package crypto;

/** A key made from its parameters. */
public final class CryptoKey {
    public final KeyParameters parameters;

    private CryptoKey(KeyParameters parameters) {
        this.parameters = parameters;
    }

    public static CryptoKey from(KeyParameters parameters) {
        return new CryptoKey(parameters);
    }
}
