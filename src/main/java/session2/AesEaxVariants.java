package session2;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** The key variant of a serialized AesEax key, read from its output prefix type. */
public final class AesEaxVariants {
    private AesEaxVariants() {
    }

    public static KeyVariant fromPrefix(OutputPrefixType type) throws GeneralSecurityException {
        return KeyVariant.fromPrefix(type);
    }
}
