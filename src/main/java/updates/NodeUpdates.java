/*
 * A static-only wrapper: the private constructor blocks instances, and the one method passes its
 * four arguments unchanged, in order, to HashUtils.
 */
package updates;

import androidx.compose.runtime.Composer;

import hashing.HashUtils;
import node.KeyHashSetter;

/** Writes a layout node's composite key hash (HashUtils.updateCompositeKeyHash). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int nodeHash, KeyHashSetter setter) {
        HashUtils.updateCompositeKeyHash(hash, composer, nodeHash, setter);
    }
}
