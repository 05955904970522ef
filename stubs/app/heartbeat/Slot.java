// The child media period of media3's MergingMediaPeriod under a renamed name; media3 keeps that period to itself (package-private), so this plain class holds what HeartbeatStore reads.
package app.heartbeat;

import app.media.ItemList;
import app.media.ViewHolder;

/**
 * One of the periods of media that a Host merges; items are its track groups, known once it is
 * prepared.
 */
public class Slot implements ViewHolder {
    public ItemList items;

    /**
     * Throws IllegalStateException while the period is not prepared.
     */
    public void checkPrepared() {
        if (items == null) {
            throw new IllegalStateException("Period is not prepared");
        }
    }
}
