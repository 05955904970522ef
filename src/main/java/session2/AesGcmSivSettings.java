package session2;

/** The parameters of an AES-GCM-SIV key: key size in bytes and the variant. */
public final class AesGcmSivSettings {
    public final int keySize;
    public final KeyVariant variant;

    public AesGcmSivSettings(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
