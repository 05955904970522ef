package session2;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Reads the hash type and the variant of a serialized AES-CTR-HMAC key. */
public final class AesCtrHmacConversions {
    private AesCtrHmacConversions() {
    }

    /** The HMAC hash; only SHA-1 and the SHA-2 family are known. */
    public static HashType toHashType(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
            case SHA224:
            case SHA256:
            case SHA384:
            case SHA512:
                return hash;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

    public static KeyVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return KeyVariant.fromPrefix(type);
    }
}
