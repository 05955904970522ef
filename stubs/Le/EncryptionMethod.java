// Stand-in for the Nimbus JOSE library (not part of this build): a JWE content-encryption method,
// named by a, with a content key of c bits. i is AES-128-CBC with HMAC-SHA-256 (a 256-bit key).
package Le;

public final class EncryptionMethod {

    public static final EncryptionMethod i = new EncryptionMethod("A128CBC-HS256", 256);

    public final String a;

    public final int c;

    public EncryptionMethod(String name, int keyBitLength) {
        this.a = name;
        this.c = keyBitLength;
    }
}
