// Stand-in for the Nimbus JOSE library (not part of this build): a JWE header. Of its parameters it
// keeps the encryption method (o); the others are not used here.
package Le;

public final class JWEHeader {

    public final EncryptionMethod o;

    public JWEHeader(Algorithm algorithm, EncryptionMethod encryptionMethod, Object type, Object contentType, Object criticalParams,
             Object jwkUrl, Object jwk, Object x509Url, Object x509Thumbprint, Object x509Sha256Thumbprint,
             Object x509Chain, String keyId, Object ephemeralKey, Object compression, Object agreementPartyU,
             Object agreementPartyV, Object pbes2Salt, int pbes2Count, Object iv, Object authTag,
             Object senderKeyId, Object customParams, Object parsedBase64, Object extra1, Object extra2,
             Object extra3) {
        this.o = encryptionMethod;
    }
}
