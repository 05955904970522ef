package com.google.android.gms.internal.mlkit_vision_face_bundled;

import effects.CaptionEffect;
import effects.timed.TimelineItem;

import java.util.List;
import java.util.Objects;

/** Caption tests on timeline effects. */
public final class d5_2 {

    private d5_2() {
    }

    /** Whether effect is a caption made by the captions feature (its style is marked so). */
    public static boolean c(Object effect) {
        return d(effect);
    }

    /** The same for a timeline item: a text the user adds is no caption. */
    public static boolean d(Object item) {
        return item instanceof CaptionEffect && ((CaptionEffect) item).style.isCaptionEffect;
    }

    /**
     * Whether both lists hold the same effects in the same order: the same ids, timeline lines,
     * starts and lengths.
     */
    public static boolean e(List first, List second) {
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            TimelineItem a = (TimelineItem) first.get(i);
            TimelineItem b = (TimelineItem) second.get(i);
            if (!Objects.equals(a.getStableUuid(), b.getStableUuid())
                    || a.getTimelineIndex() != b.getTimelineIndex()
                    || a.getStartOnTimelineMs() != b.getStartOnTimelineMs()
                    || a.getEffectDurationMs() != b.getEffectDurationMs()) {
                return false;
            }
        }
        return true;
    }
}
