// Stand-in for the native theme generator of the AI clipping SDK (a native library, not part of
// this build): it makes an instance but proposes no themes.
package com.fenriro.sdk.visual_clip;

import java.util.ArrayList;
import java.util.List;

public final class VisualClip {

    private VisualClip() {
    }

    /** A generator reading its segments and effect templates from the given paths. */
    public static VisualClip create(String segmentsPath, String effectsTemplatesPath, Object logCallback) {
        return new VisualClip();
    }

    /** The themes for the videos: none here. */
    public ArrayList process(List<VisualClipVideo> videos, int frameIndexPerSecond, int numThemes) {
        return new ArrayList();
    }
}
