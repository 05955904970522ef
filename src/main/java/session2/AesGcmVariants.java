package session2;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** The key variant of a serialized AesGcm key, read from its output prefix type. */
public final class AesGcmVariants {
    private AesGcmVariants() {
    }

    public static KeyVariant fromPrefix(OutputPrefixType type) throws GeneralSecurityException {
        return KeyVariant.fromPrefix(type);
    }
}
