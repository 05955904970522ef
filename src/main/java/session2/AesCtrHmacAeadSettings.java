package session2;

/** The parameters of an AES-CTR-HMAC AEAD key: AES and HMAC key sizes, IV and tag sizes (bytes), variant and HMAC hash. */
public final class AesCtrHmacAeadSettings {
    public final Integer keySize;
    public final Integer hmacKeySize;
    public final int ivSize;
    public final Integer tagSize;
    public final KeyVariant variant;
    public final Object hashType;

    public AesCtrHmacAeadSettings(Integer keySize, Integer hmacKeySize, int ivSize, Integer tagSize, KeyVariant variant, Object hashType) {
        this.keySize = keySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
