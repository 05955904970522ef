package session2;

/** The parameters of an AesGcm key: key, IV and tag sizes in bytes and the variant. */
public final class AesGcmSettings {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesGcmSettings(int keySize, int ivSize, int tagSize, KeyVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
