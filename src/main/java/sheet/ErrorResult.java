package sheet;

import android.util.Pair;

/**
 * A playback timeline: its items in play order, each known by a uid and filled into an
 * EffectsSheetItem (the item's default start position). getPositionFor turns an item index and a
 * position in it into the pair (uid, position in microseconds) a player seeks to.
 */
public abstract class ErrorResult {
    /** Marks an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public abstract int getItemCount();

    public abstract Object getUid(int index);

    public abstract int indexOf(Object uid);

    public abstract EffectsSheetItem populate(int index, EffectsSheetItem window, long defaultPositionProjectionUs);

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    // An unset position stands for the item's default position; the period is the item itself.
    public Pair getPositionFor(EffectsSheetItem window, Object period, int index, long positionUs) {
        populate(index, window, 0L);
        long resolvedUs = positionUs == TIME_UNSET ? window.positionUs : positionUs;
        return Pair.create(getUid(index), resolvedUs);
    }
}
