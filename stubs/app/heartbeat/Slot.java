// Stand-in for the media player library's child media period (ExoPlayer), not the real library.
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
