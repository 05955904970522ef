/*
 * Holds a timeline's items, its count, a PageSizeIndex durationHelper and an EffectStacks
 * timelineEffect. equals and hashCode use all four.
 */
package app.editor.effects;

import java.util.List;

import app.common.view.AppUtils;
import app.video.PageSizeIndex;
import effects.timed.EffectStacks;
import hashing.HashUtils;

public final class Timeline {
    public final int timelineCount;
    public final List items;
    public final PageSizeIndex durationHelper;
    public final EffectStacks timelineEffect;

    /**
     * The parameter order is items, then count, which differs from the field order. Ul.l.f is
     * given durationHelper only.
     */
    public Timeline(List items, int timelineCount, PageSizeIndex durationHelper, EffectStacks timelineEffect) {
        Ul.l.f(durationHelper, "durationHelper");
        this.items = items;
        this.timelineCount = timelineCount;
        this.durationHelper = durationHelper;
        this.timelineEffect = timelineEffect;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeline)) {
            return false;
        }

        Timeline target = (Timeline) other;

        if (!Ul.l.a(this.items, target.items)) {
            return false;
        }
        if (this.timelineCount != target.timelineCount) {
            return false;
        }
        if (!Ul.l.a(this.durationHelper, target.durationHelper)) {
            return false;
        }
        return Ul.l.a(this.timelineEffect, target.timelineEffect);
    }

    @Override
    public int hashCode() {
        // items, durationHelper and timelineEffect are dereferenced directly, so hashing needs all
        // three non-null. timelineCount goes through HashUtils.addIntHash.
        int hash = this.items.hashCode() * 31;
        int result = HashUtils.addIntHash(this.timelineCount, hash, 31);

        result = (result + this.durationHelper.hashCode()) * 31;
        return (result + this.timelineEffect.hashCode());
    }

    @Override
    public String toString() {
        // Only numbers reach the output: the count and the size of items, each with its label,
        // combined by AppUtils.concatWithNumbers.
        int itemSize = this.items.size();
        return AppUtils.concatWithNumbers(
                this.timelineCount,
                itemSize,
                "timelineCount = ",
                ", timeline effects count = "
        );
    }
}
