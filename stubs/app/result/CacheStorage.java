// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the settings a challenge
// session is built from: the message transformer, the SDK reference id, the ACS url and the
// encoded keys (the SDK's private key, the ACS's public key).
package app.result;

import java.io.Serializable;

import app.crypto.MessageTransformer;

public final class CacheStorage implements Serializable {

    public final MessageTransformer messageTransformer;

    public final String sdkReferenceId;

    public final String acsUrl;

    public final Keys keys;

    public CacheStorage(MessageTransformer messageTransformer, String sdkReferenceId, String acsUrl, Keys keys) {
        this.messageTransformer = messageTransformer;
        this.sdkReferenceId = sdkReferenceId;
        this.acsUrl = acsUrl;
        this.keys = keys;
    }

    public static final class Keys implements Serializable {

        public final byte[] privateKeyEncoded;

        public final byte[] publicKeyEncoded;

        public Keys(byte[] privateKeyEncoded, byte[] publicKeyEncoded) {
            this.privateKeyEncoded = privateKeyEncoded;
            this.publicKeyEncoded = publicKeyEncoded;
        }
    }
}
