package core;

import app.video.export.VideoInfo;

import effects.timed.TimedEffect;

import java.util.HashSet;
import java.util.List;

/**
 * Counts the effects of one drawable type in an export for analytics.AnalyticsEventMapper: the
 * visual effects of every exported video whose drawable has that type, each drawable UUID once
 * (as the mapper counts speed effects).
 */
public final class EffectCounter {
    private EffectCounter() {
    }

    public static Integer count(int type, List info) {
        HashSet seenUuids = new HashSet();
        for (Object item : info) {
            for (Object effect : ((VideoInfo) item).effects.visualStack) {
                TimedEffect timedEffect = (TimedEffect) effect;
                if (timedEffect.drawable.getType() == type) {
                    seenUuids.add(timedEffect.drawable.getUuid());
                }
            }
        }
        return Integer.valueOf(seenUuids.size());
    }
}
