// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): derives the key a challenge
// session shares with the ACS, by ECDH between the SDK's private key and the ACS's public key, then
// SHA-256 over a counter, the shared secret and the SDK reference id.
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class KeyDeriver {

    public KeyDeriver(Object errorReporter) {
    }

    public SecretKey deriveKey(ECPublicKey acsPublicKey, ECPrivateKey sdkPrivateKey, String sdkReferenceId) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(sdkPrivateKey);
            agreement.doPhase(acsPublicKey, true);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(new byte[]{0, 0, 0, 1});
            digest.update(agreement.generateSecret());
            digest.update(sdkReferenceId.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest.digest(), "AES");
        } catch (Exception e) {
            throw new IllegalStateException("The session key cannot be derived", e);
        }
    }
}
