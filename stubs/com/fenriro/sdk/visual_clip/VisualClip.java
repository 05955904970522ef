// Stand-in for the native theme generator of the AI clipping SDK (a native library, not part of
// this build): it analyses nothing and proposes one plain theme, the opening seconds of each video
// in turn, with no music track of its own and no effects.
package com.fenriro.sdk.visual_clip;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VisualClip {
    /** The longest piece a video gives the plain theme, in seconds. */
    private static final float PIECE_SECONDS = 2f;

    private VisualClip() {
    }

    /** A generator reading its segments and effect templates from the given paths. */
    public static VisualClip create(String segmentsPath, String effectsTemplatesPath, Object logCallback) {
        return new VisualClip();
    }

    /**
     * The themes for the videos, as JSON: its segments lie on the joined timeline of the videos (in
     * seconds), one piece from the start of each video; none without videos.
     */
    public ArrayList process(List<VisualClipVideo> videos, int frameIndexPerSecond, int numThemes) {
        ArrayList<String> themes = new ArrayList<>();
        if (videos.isEmpty() || numThemes < 1) {
            return themes;
        }
        StringBuilder segments = new StringBuilder();
        float offset = 0f;
        for (VisualClipVideo video : videos) {
            if (segments.length() > 0) {
                segments.append(',');
            }
            segments.append(String.format(Locale.US, "{\"start\":%.3f,\"end\":%.3f}", offset,
                    offset + Math.min(PIECE_SECONDS, video.getDuration()) - 0.001f));
            offset += video.getDuration();
        }
        themes.add(String.format(Locale.US, "{\"segments\":[%s],\"template\":\"plain\",\"track\":{\"name\":\"plain\","
                + "\"start\":0,\"end\":%.3f},\"intervals\":[]}", segments, offset));
        return themes;
    }
}
