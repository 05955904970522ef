package player;

import sheet.EffectsSheetItem;
import sheet.ErrorResult;

/**
 * Finds where playback goes when the item it was on left the timeline: the items after it in the
 * old timeline (following the repeat mode: 0 off, 1 the same item, 2 all) are tried in turn and the
 * first one the new timeline still holds gives its new index; -1 when none is left.
 */
public final class PeriodResolver {
    private PeriodResolver() {
    }

    public static int resolveIndex(EffectsSheetItem window, Object period, int repeatMode, boolean shuffleModeEnabled, Object oldUid, ErrorResult oldTimeline, ErrorResult newTimeline) {
        int oldIndex = oldTimeline.indexOf(oldUid);
        int count = oldTimeline.getItemCount();
        for (int i = 0; i < count && oldIndex != -1; i++) {
            if (repeatMode != 1) {
                oldIndex = oldIndex + 1 < count ? oldIndex + 1 : (repeatMode == 2 ? 0 : -1);
            }
            if (oldIndex == -1) {
                break;
            }
            int newIndex = newTimeline.indexOf(oldTimeline.getUid(oldIndex));
            if (newIndex != -1) {
                return newIndex;
            }
        }
        return -1;
    }
}
