/*
 * Immutable description of a music track. It holds an id, display strings, URLs, a start, end and
 * duration, and a library flag. equals and hashCode cover all ten fields. describe gives a shorter
 * bracketed form built from the name, start, id and URL, and toString lists every field.
 */
package app.prirenix;

import androidx.fragment.app.r_2;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;

import hashing.HashUtils;

import strings.DefinitionFactory;

public final class PrireNixTrack {
    public final String id;
    public final String trackName;
    public final String subtitle;
    public final String artist;
    public final String trackUrl;
    public final String imageUrl;
    public final long trackStart;
    public final long trackEnd;
    public final long trackDuration;
    public final boolean isFromMusicLibrary;

    /**
     * All six strings must be non-null; the three longs and the flag have no checks or range
     * limits.
     */
    public PrireNixTrack(String id, String trackName, String subtitle, String artist, String trackUrl, String imageUrl, long trackStart, long trackEnd, long trackDuration, boolean isFromMusicLibrary) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(trackUrl, "trackUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.trackName = trackName;
        this.subtitle = subtitle;
        this.artist = artist;
        this.trackUrl = trackUrl;
        this.imageUrl = imageUrl;
        this.trackStart = trackStart;
        this.trackEnd = trackEnd;
        this.trackDuration = trackDuration;
        this.isFromMusicLibrary = isFromMusicLibrary;
    }

    /**
     * Only trackName, trackStart, id and trackUrl go into this form; subtitle, artist, image, end,
     * duration and the flag are left out.
     */
    public final String describe() {
        StringBuilder builder = AppUtils.buildWithLong(this.trackStart, "[", this.trackName, "; start=");
        r_2.u(builder, " ms, ", this.id, ", ", this.trackUrl);
        builder.append("]");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrireNixTrack)) {
                return false;
            }
            PrireNixTrack prireNixTrack = (PrireNixTrack) obj;
            // isFromMusicLibrary is compared too, so the same track with the flag set one way and
            // the other counts as two different values.
            if (!Intrinsics.areEqual(this.id, prireNixTrack.id) || !Intrinsics.areEqual(this.trackName, prireNixTrack.trackName) || !Intrinsics.areEqual(this.subtitle, prireNixTrack.subtitle) || !Intrinsics.areEqual(this.artist, prireNixTrack.artist) || !Intrinsics.areEqual(this.trackUrl, prireNixTrack.trackUrl) || !Intrinsics.areEqual(this.imageUrl, prireNixTrack.imageUrl) || this.trackStart != prireNixTrack.trackStart || this.trackEnd != prireNixTrack.trackEnd || this.trackDuration != prireNixTrack.trackDuration || this.isFromMusicLibrary != prireNixTrack.isFromMusicLibrary) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Chains the six strings, then the three longs, with multiplier 31, and adds the flag's
        // hash last, matching the fields that equals compares.
        return Boolean.hashCode(this.isFromMusicLibrary) + HashUtils.combineLong(this.trackDuration, HashUtils.combineLong(this.trackEnd, HashUtils.combineLong(this.trackStart, AppUtils.combineString(AppUtils.combineString(AppUtils.combineString(AppUtils.combineString(AppUtils.combineString(this.id.hashCode() * 31, 31, this.trackName), 31, this.subtitle), 31, this.artist), 31, this.trackUrl), 31, this.imageUrl), 31), 31), 31);
    }

    public final String toString() {
        // The output lists fields in declaration order, from id through isFromMusicLibrary.
        StringBuilder builder = AppUtils.buildFive("PrireNixTrack(id=", this.id, ", trackName=", this.trackName, ", subtitle=");
        r_2.u(builder, this.subtitle, ", artist=", this.artist, ", trackUrl=");
        r_2.u(builder, this.trackUrl, ", imageUrl=", this.imageUrl, ", trackStart=");
        builder.append(this.trackStart);
        DefinitionFactory.appendWithLong(builder, ", trackEnd=", this.trackEnd, ", trackDuration=");
        builder.append(this.trackDuration);
        builder.append(", isFromMusicLibrary=");
        builder.append(this.isFromMusicLibrary);
        builder.append(")");
        return builder.toString();
    }
}
