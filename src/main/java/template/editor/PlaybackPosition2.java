/*
 * Immutable value describing the playhead: a list of items, a progress amount, a position value, a
 * display text and an optional range start. Both equality and hashing use all five fields, which
 * lets a state holder treat two equal snapshots as the same.
 */
package template.editor;

import java.util.ArrayList;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class PlaybackPosition2 {
    public final ArrayList items;
    public final int progress;
    public final long value;
    public final String text;
    /**
     * May be null. The state collector treats null as "no playback range" and uses value as an
     * absolute position. When it is set, the collector subtracts it to get a position relative to
     * the range start.
     */
    public final Integer playbackRangeStartPositionMs;

    public PlaybackPosition2(ArrayList arrayList, int progress, long value, String str, Integer num) {
        Ul.l.f(str, "text");
        this.items = arrayList;
        this.progress = progress;
        this.value = value;
        this.text = str;
        this.playbackRangeStartPositionMs = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackPosition2)) {
            return false;
        }
        PlaybackPosition2 playbackPosition2 = (PlaybackPosition2) obj;
        // items.equals is called directly, so comparing an instance whose items list is null
        // throws rather than returning false.
        return this.items.equals(playbackPosition2.items) && this.progress == playbackPosition2.progress && this.value == playbackPosition2.value && Ul.l.a(this.text, playbackPosition2.text) && Ul.l.a(this.playbackRangeStartPositionMs, playbackPosition2.playbackRangeStartPositionMs);
    }

    @Override
    public final int hashCode() {
        // Folds items, progress, value and text into one hash in field order, using 31 as the
        // multiplier at each step.
        int a = AppUtils.hashString(HashUtils.hashLong(this.value, HashUtils.hashInt(this.progress, this.items.hashCode() * 31, 31), 31), 31, this.text);
        Integer num = this.playbackRangeStartPositionMs;
        // A null range start adds 0, so it hashes the same as a range start whose hash code is 0.
        return a + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaybackPosition(items=" + this.items + ", progress=" + this.progress + ", value=" + this.value + ", text=" + this.text + ", playbackRangeStartPositionMs=" + this.playbackRangeStartPositionMs + ")";
    }
}
