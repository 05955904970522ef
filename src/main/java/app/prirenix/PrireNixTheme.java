/*
 * Immutable theme record. It holds a track's identity and display strings, a start, end and
 * duration, and lists of video ranges and timed effects. equals and hashCode cover all ten fields,
 * and getCacheKey derives a string key from three of them.
 */
package app.prirenix;

import K.LogUtils;

import androidx.fragment.app.r_2;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import hashing.HashUtils;

import java.util.ArrayList;

import editor.model.VideoRecordRange;

import effects.timed.TimedEffect;

import strings.DefinitionFactory;

public final class PrireNixTheme {
    public final String trackId;
    public final long trackStart;
    public final long trackEnd;
    public final long trackDuration;
    public final String trackName;
    public final String trackArtist;
    public final String trackUrl;
    public final String trackImg;
    public final ArrayList<VideoRecordRange> videos;
    public final ArrayList<TimedEffect> effects;

    /**
     * The five strings are null-checked, but videos and effects are not. Both lists are stored as
     * given, so later changes to the caller's list show up here and change the hash.
     */
    public PrireNixTheme(String trackId, long trackStart, long trackEnd, long trackDuration, String trackName, String trackArtist, String trackUrl, String trackImg, ArrayList<VideoRecordRange> videos, ArrayList<TimedEffect> effects) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(trackArtist, "trackArtist");
        Intrinsics.checkNotNullParameter(trackUrl, "trackUrl");
        Intrinsics.checkNotNullParameter(trackImg, "trackImg");
        this.trackId = trackId;
        this.trackStart = trackStart;
        this.trackEnd = trackEnd;
        this.trackDuration = trackDuration;
        this.trackName = trackName;
        this.trackArtist = trackArtist;
        this.trackUrl = trackUrl;
        this.trackImg = trackImg;
        this.videos = videos;
        this.effects = effects;
    }

    public final String getCacheKey() {
        // Joins name, id and URL with slashes: trackName "Intro", trackId "t1" and trackUrl "u"
        // give "Intro/t1/u". Timing and content are left out, so themes differing only there share
        // a key.
        return this.trackName + "/" + this.trackId + "/" + this.trackUrl;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrireNixTheme)) {
                return false;
            }
            PrireNixTheme prireNixTheme = (PrireNixTheme) obj;
            // Any difference in any of the ten fields makes the themes unequal. The two lists are
            // compared element by element with their own equals.
            if (!Intrinsics.areEqual(this.trackId, prireNixTheme.trackId) || this.trackStart != prireNixTheme.trackStart || this.trackEnd != prireNixTheme.trackEnd || this.trackDuration != prireNixTheme.trackDuration || !Intrinsics.areEqual(this.trackName, prireNixTheme.trackName) || !Intrinsics.areEqual(this.trackArtist, prireNixTheme.trackArtist) || !Intrinsics.areEqual(this.trackUrl, prireNixTheme.trackUrl) || !Intrinsics.areEqual(this.trackImg, prireNixTheme.trackImg) || !this.videos.equals(prireNixTheme.videos) || !this.effects.equals(prireNixTheme.effects)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields into the hash in declaration order with multiplier 31, and the effects
        // hash is added last. It uses the same fields as equals, which keeps the two consistent.
        return this.effects.hashCode() + LogUtils.combineList(this.videos, AppUtils.combineString(AppUtils.combineString(AppUtils.combineString(AppUtils.combineString(HashUtils.combineLong(this.trackDuration, HashUtils.combineLong(this.trackEnd, HashUtils.combineLong(this.trackStart, this.trackId.hashCode() * 31, 31), 31), 31), 31, this.trackName), 31, this.trackArtist), 31, this.trackUrl), 31, this.trackImg), 31);
    }

    public final String toString() {
        // The output names every field in declaration order, ending with the videos and effects
        // lists.
        StringBuilder builder = AppUtils.buildWithLong(this.trackStart, "PrireNixTheme(trackId=", this.trackId, ", trackStart=");
        DefinitionFactory.appendWithLong(builder, ", trackEnd=", this.trackEnd, ", trackDuration=");
        builder.append(this.trackDuration);
        builder.append(", trackName=");
        builder.append(this.trackName);
        r_2.u(builder, ", trackArtist=", this.trackArtist, ", trackUrl=", this.trackUrl);
        builder.append(", trackImg=");
        builder.append(this.trackImg);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(", effects=");
        builder.append(this.effects);
        builder.append(")");
        return builder.toString();
    }
}
