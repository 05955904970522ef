package utils;

import androidx.compose.runtime.Composer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map and composition-key helpers under the name the encoders and the not-found screen use.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** An unmodifiable copy of a map (a field descriptor's properties). */
    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void setCompositeKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        hashing.HashUtils.updateCompositeKeyHash(hash, composer, nodeHash, setter);
    }
}
