// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): the JWE content
// encryption methods, with their key length in bits.
package jose;

public final class EncryptionAlgorithm {
    public static final EncryptionAlgorithm A128GCM = new EncryptionAlgorithm("A128GCM", 128);
    public static final EncryptionAlgorithm A256GCM = new EncryptionAlgorithm("A256GCM", 256);
    public static final EncryptionAlgorithm A128CBC_HS256 = new EncryptionAlgorithm("A128CBC-HS256", 256);

    public final String name;
    public final int keyBitLength;

    private EncryptionAlgorithm(String name, int keyBitLength) {
        this.name = name;
        this.keyBitLength = keyBitLength;
    }

    public static EncryptionAlgorithm parse(String name) {
        if (A128GCM.name.equals(name)) {
            return A128GCM;
        }
        if (A256GCM.name.equals(name)) {
            return A256GCM;
        }
        if (A128CBC_HS256.name.equals(name)) {
            return A128CBC_HS256;
        }
        return new EncryptionAlgorithm(name, 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
