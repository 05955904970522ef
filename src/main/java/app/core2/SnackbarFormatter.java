package app.core2;

import editor.model.VideoRangeList;

/** Checks on the video range list an editor is opened with. */
public final class SnackbarFormatter {
    private SnackbarFormatter() {
    }

    /** Whether the list holds more than one range (track); the V1 editor then opens with initial changes. */
    public static boolean hasMultipleTracks(VideoRangeList ranges) {
        return ranges.data.size() > 1;
    }
}
