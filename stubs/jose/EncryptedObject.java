// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): the parts of one JWE
// object and its state.
package jose;

public final class EncryptedObject {
    public EncryptedHeader header;
    public JoseParts.Part encryptedKey;
    public JoseParts.Part iv;
    public JoseParts.Part cipherText;
    public JoseParts.Part authTag;
    public ObjectState state;
    public PayloadData payload;
}
