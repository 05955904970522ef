package cachekeys;

import java.security.MessageDigest;

/** Adds an option's key and value to a cache key's digest. */
public interface KeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
