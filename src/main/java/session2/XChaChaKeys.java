package session2;

import java.security.GeneralSecurityException;

import bytes.ByteData;
import camera.zoom.TrackUpdateCallback;
import keys.ParsedKey;

/** Makes XChaCha20-Poly1305 keys: 32 key bytes, and an id exactly when the variant prefixes ciphertexts. */
public final class XChaChaKeys {
    private XChaChaKeys() {
    }

    /** keyBytes holds the secret key bytes (a ByteData); the key's parameters are its variant. */
    public static ParsedKey create(KeyVariant variant, TrackUpdateCallback keyBytes, Integer idRequirement) throws GeneralSecurityException {
        int size = ((ByteData) keyBytes.target).size();
        if (size != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + size);
        }
        variant.checkIdRequirement(idRequirement);
        return new ParsedKey(variant, keyBytes, idRequirement);
    }
}
