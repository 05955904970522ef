package session2;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/**
 * How a key's ciphertexts are prefixed: TINK (a 5-byte prefix with the key id), CRUNCHY (the
 * legacy 5-byte prefix) or NO_PREFIX (raw). A key with a prefix needs an id.
 */
public enum KeyVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX;

    /** What a parameters builder starts with before a variant is set. */
    public static final KeyVariant DEFAULT = NO_PREFIX;

    /** The variant a serialized key's output prefix type stands for; LEGACY keys read as CRUNCHY. */
    static KeyVariant fromPrefix(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return TINK;
            case CRUNCHY:
            case LEGACY:
                return CRUNCHY;
            case RAW:
                return NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }

    /** Checks that a key of this variant carries an id exactly when its ciphertexts are prefixed. */
    void checkIdRequirement(Integer idRequirement) throws GeneralSecurityException {
        if (this != NO_PREFIX && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + this + " the value of idRequirement must be non-null");
        }
        if (this == NO_PREFIX && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
    }
}
