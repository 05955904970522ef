package player;

import java.util.List;

import render.ShuffleOrder;
import sheet.EffectsSheetItem;
import sheet.ErrorResult;

/**
 * The timeline of a player's playlist: one item per playlist entry, the entry being its uid; every
 * item starts at its beginning.
 */
public final class PlaylistTimeline extends ErrorResult {
    private final List entries;
    public final ShuffleOrder shuffleOrder;

    public PlaylistTimeline(List entries, ShuffleOrder shuffleOrder) {
        this.entries = entries;
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public Object getUid(int index) {
        return entries.get(index);
    }

    @Override
    public int indexOf(Object uid) {
        return entries.indexOf(uid);
    }

    @Override
    public EffectsSheetItem populate(int index, EffectsSheetItem window, long defaultPositionProjectionUs) {
        window.positionUs = 0L;
        return window;
    }
}
