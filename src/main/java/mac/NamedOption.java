/*
 * A fixed set of hash-function options, each a single shared instance. The constructor is private
 * and only the constants call it, so options can be compared by identity.
 */
package mac;

/** A named option of the HMAC key parameters: the hash function. */
public final class NamedOption {
    public static final NamedOption SHA1 = new NamedOption("SHA1");
    public static final NamedOption SHA224 = new NamedOption("SHA224");
    public static final NamedOption SHA256 = new NamedOption("SHA256");
    public static final NamedOption SHA384 = new NamedOption("SHA384");
    public static final NamedOption SHA512 = new NamedOption("SHA512");

    private final String name;

    private NamedOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name given at creation, so SHA256.toString() returns "SHA256".
        return name;
    }
}
