package session2;

/** The parameters of an AesEax key: key, IV and tag sizes in bytes and the variant. */
public final class AesEaxSettings {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesEaxSettings(int keySize, int ivSize, int tagSize, KeyVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
