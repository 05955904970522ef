package capture;

import java.security.GeneralSecurityException;

import keys.ParsedKey;

/** Reads a key from its serialized form (type URL, value, output prefix type and id requirement). */
public interface SerializedKeyParser {
    ParsedKey parseKey(CaptureSessionRegistry serialization) throws GeneralSecurityException;
}
