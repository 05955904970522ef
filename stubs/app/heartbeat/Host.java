// media3's MergingMediaPeriod under a renamed name; media3 keeps it to itself (package-private), so this plain class holds what HeartbeatStore reads and sets.
package app.heartbeat;

import app.media.ItemList;
import app.media.LoaderCallback;
import app.media.ViewHolder;

/**
 * A period of media made of several periods (slots) played together. pendingCount is the number
 * of slots not yet prepared; once all are, items holds the track groups of all slots and callback
 * is told. The slots tell the host through a HeartbeatStore (finishInit, onSurfaceChanged).
 */
public class Host implements ViewHolder {
    public final Slot[] slots;
    public Callback callback;
    public int pendingCount;
    public ItemList items;

    public Host(Slot[] slots) {
        this.slots = slots;
        this.pendingCount = slots.length;
    }

    /**
     * Told when the host is prepared and when it wants to go on loading.
     */
    public interface Callback extends LoaderCallback {
        void onPrepared(ViewHolder holder);
    }
}
