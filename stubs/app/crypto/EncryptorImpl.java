// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the JWE encrypter for direct
// encryption with a shared key.
package app.crypto;

import javax.crypto.spec.SecretKeySpec;

public final class EncryptorImpl {

    public EncryptorImpl(SecretKeySpec key) {
    }
}
