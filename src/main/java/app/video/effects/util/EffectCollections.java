package app.video.effects.util;

import effects.timed.TimelineItem;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Helpers over collections of timeline effects. */
public final class EffectCollections {

    private EffectCollections() {
    }

    /** The effects' uuids, in first-seen order: the form in which an effects change names what it removes. */
    public static Set<Object> toIdSet(Collection<?> effects) {
        Set<Object> ids = new LinkedHashSet<>();
        for (Object effect : effects) {
            ids.add(((TimelineItem) effect).getUuid());
        }
        return ids;
    }
}
