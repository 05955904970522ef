package mac;

/** The parameters of an HMAC key: key size and tag size in bytes, the variant and the hash function. */
public final class HmacKeyFormat {
    public final Integer keySize;

    public final Integer tagSize;

    public final NamedOption variant;

    public final NamedOption hashType;

    public HmacKeyFormat(Integer keySize, Integer tagSize, NamedOption variant, NamedOption hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
