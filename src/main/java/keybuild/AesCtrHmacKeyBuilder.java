package keybuild;

import java.util.Arrays;

import keys.ParsedKey;
import session2.AesCtrHmacAeadSettings;

/** Builds an AES-CTR-HMAC AEAD key from its parameters, its AES and HMAC key bytes and its id requirement. */
public final class AesCtrHmacKeyBuilder {
    public AesCtrHmacAeadSettings parameters;
    public Object aesKey;
    public Object hmacKey;
    public Integer idRequirement;

    /** The key; its key bytes are the AES key then the HMAC key. */
    public ParsedKey build() {
        return new ParsedKey(parameters, Arrays.asList(aesKey, hmacKey), idRequirement);
    }
}
