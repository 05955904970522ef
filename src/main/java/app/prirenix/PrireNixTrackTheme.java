/*
 * Value record that holds a track id, a start and end, and lists of video ranges and timed
 * effects, with equality and hashing over all five fields.
 */
package app.prirenix;

import K.LogUtils;

import app.common.view.AppUtils;

import hashing.HashUtils;

import java.util.ArrayList;

import editor.model.VideoRecordRange;
import effects.timed.TimedEffect;

import strings.DefinitionFactory;

/**
 * Track-scoped theme data: a timing window plus videos and effects, without the display metadata
 * that PrireNixTheme carries.
 */
public final class PrireNixTrackTheme {
    public final String trackId;
    public final long trackStart;
    public final long trackEnd;
    public final ArrayList<VideoRecordRange> videos;
    public final ArrayList<TimedEffect> effects;

    /**
     * Nothing is null-checked here, yet equals and hashCode call methods on trackId, videos and
     * effects, so those need non-null values for comparison and hashing.
     */
    public PrireNixTrackTheme(String trackId, long trackStart, long trackEnd, ArrayList<VideoRecordRange> videos, ArrayList<TimedEffect> effects) {
        this.trackId = trackId;
        this.trackStart = trackStart;
        this.trackEnd = trackEnd;
        this.videos = videos;
        this.effects = effects;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrireNixTrackTheme)) {
                return false;
            }
            PrireNixTrackTheme prireNixTrackTheme = (PrireNixTrackTheme) obj;
            // Here trackId is compared with String.equals, whereas the other records in this
            // package use Intrinsics.areEqual.
            if (!this.trackId.equals(prireNixTrackTheme.trackId) || this.trackStart != prireNixTrackTheme.trackStart || this.trackEnd != prireNixTrackTheme.trackEnd || !this.videos.equals(prireNixTrackTheme.videos) || !this.effects.equals(prireNixTrackTheme.effects)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds trackId, start, end and videos with multiplier 31, then adds the effects hash,
        // covering the same five fields as equals.
        return this.effects.hashCode() + LogUtils.combineList(this.videos, HashUtils.combineLong(this.trackEnd, HashUtils.combineLong(this.trackStart, this.trackId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = AppUtils.buildWithLong(this.trackStart, "PrireNixTrackTheme(trackId=", this.trackId, ", trackStart=");
        DefinitionFactory.appendWithLong(builder, ", trackEnd=", this.trackEnd, ", videos=");
        builder.append(this.videos);
        builder.append(", effects=");
        builder.append(this.effects);
        builder.append(")");
        return builder.toString();
    }
}
