package app.editor.utils;

import java.util.List;

/** Helpers over the trimmer's list of video ranges. */
public final class RangeListUtils {
    private RangeListUtils() {
    }

    /**
     * True when the timeline holds a single range: that range is the selected one, so the
     * toolbar opens with its actions enabled.
     */
    public static boolean shouldShowToolbar(List ranges) {
        return ranges.size() == 1;
    }
}
