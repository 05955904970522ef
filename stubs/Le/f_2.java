// Stand-in for the Nimbus JOSE library (not part of this build): a JWE content-encryption method,
// named by a, with a content key of c bits. i is AES-128-CBC with HMAC-SHA-256 (a 256-bit key).
package Le;

public final class f_2 {

    public static final f_2 i = new f_2("A128CBC-HS256", 256);

    public final String a;

    public final int c;

    public f_2(String name, int keyBitLength) {
        this.a = name;
        this.c = keyBitLength;
    }
}
