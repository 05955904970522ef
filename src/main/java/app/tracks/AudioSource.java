/*
 * Immutable description of one playable audio item: identity, title, content Uri, timing in
 * milliseconds, display text, favourite flag, source type, numeric mood, style and genre lists,
 * and an optional validation result. The constructor refuses a null id, title, uri, trackSource,
 * sourceUrl or any of the three lists; subtitle, imageUrl, artistId and validationResult may be
 * null. equals and hashCode walk all sixteen fields in the same order. writeToParcel flattens them
 * into a Parcel whose order any reader must follow.
 */
package app.tracks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

import app.media2.PlaybackResult;

import hashing.HashUtils;

import java.util.Iterator;
import java.util.List;

public final class AudioSource implements Parcelable {
    public static final Parcelable.Creator<AudioSource> CREATOR = new ParcelCreator(21);
    public final Integer artistId;
    public final String id;
    public final boolean isFavorite;
    public final String subtitle;
    /**
     * genres, moods and styles hold numbers: writeToParcel casts each element to Number and writes
     * its int value.
     */
    public final List genres;
    public final long durationMs;
    public final long fromMs;
    public final String imageUrl;
    public final List moods;
    public final String sourceUrl;
    public final List styles;
    public final String title;
    public final long toMs;
    /**
     * Set from the constructor's sourceType argument, though the null-check message calls it
     * trackSource.
     */
    public final SourceType trackSource;
    public final Uri uri;
    /**
     * Filled from playbackResult. Null means no result, and the parcel marks that case with a
     * single 0.
     */
    public final PlaybackResult validationResult;

    public AudioSource(
            String id,
            String title,
            Uri uri,
            long durationMs,
            String subtitle,
            String imageUrl,
            boolean isFavorite,
            SourceType sourceType,
            long fromMs,
            long toMs,
            String sourceUrl,
            Integer artistId,
            List moods,
            List styles,
            List genres,
            PlaybackResult playbackResult) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(sourceType, "trackSource");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(moods, "moods");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.durationMs = durationMs;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.isFavorite = isFavorite;
        this.trackSource = sourceType;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.sourceUrl = sourceUrl;
        this.artistId = artistId;
        this.moods = moods;
        this.styles = styles;
        this.genres = genres;
        this.validationResult = playbackResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object audioSource) {
        if (this == audioSource) return true;
        if (!(audioSource instanceof AudioSource)) return false;
        AudioSource other = (AudioSource) audioSource;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        if (this.durationMs != other.durationMs) return false;
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        if (this.isFavorite != other.isFavorite) return false;
        if (this.trackSource != other.trackSource) return false;
        if (this.fromMs != other.fromMs) return false;
        if (this.toMs != other.toMs) return false;
        if (!Intrinsics.areEqual(this.sourceUrl, other.sourceUrl)) return false;
        if (!Intrinsics.areEqual(this.artistId, other.artistId)) return false;
        // The lists are compared with equals, which for java.util.List means the same elements in
        // the same order.
        if (!Intrinsics.areEqual(this.moods, other.moods)) return false;
        if (!Intrinsics.areEqual(this.styles, other.styles)) return false;
        if (!Intrinsics.areEqual(this.genres, other.genres)) return false;
        // validationResult is compared with ==, so two instances match only when they hold the
        // same reference or both hold null.
        return this.validationResult == other.validationResult;
    }

    @Override
    public final int hashCode() {
        // The chain starts from id's hash times 31, then title, uri and durationMs are folded in
        // through the helper calls, each stage carrying the running value forward.
        int titleHash = AppUtils.combineHashString(this.id.hashCode() * 31, 31, this.title);
        int uriHash = AppUtils.addObjectHash(this.uri, titleHash, 31);
        int durationHash = HashUtils.addLongHash(this.durationMs, uriHash, 31);
        String subtitle = this.subtitle;
        // Optional strings add 0 when null, so a missing subtitle or imageUrl never throws here.
        int subtitleHash = (durationHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int favoriteHash = HashUtils.addBooleanHash((subtitleHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, this.isFavorite);
        // trackSource's hash is added to the running value before the * 31 step.
        int trackSourceHash = (this.trackSource.hashCode() + favoriteHash) * 31;
        int fromHash = HashUtils.addLongHash(this.fromMs, trackSourceHash, 31);
        int sourceUrlHash = AppUtils.combineHashString(HashUtils.addLongHash(this.toMs, fromHash, 31), 31, this.sourceUrl);
        Integer artistId = this.artistId;
        // artistId joins before the three lists, which are passed to r_2.c in the order moods,
        // styles, genres. Reordering any of these changes every hash.
        int listsHash = androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c((sourceUrlHash
                + (artistId == null ? 0 : artistId.hashCode())) * 31, 31, this.moods), 31, this.styles), 31, this.genres);
        PlaybackResult playbackResult = this.validationResult;
        // validationResult closes the chain with no final multiply, and a null adds 0.
        return listsHash + (playbackResult != null ? playbackResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioSource(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", trackSource=");
        sb.append(this.trackSource);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=");
        sb.append(this.toMs);
        sb.append(", sourceUrl=");
        sb.append(this.sourceUrl);
        sb.append(", artistId=");
        sb.append(this.artistId);
        sb.append(", moods=");
        sb.append(this.moods);
        sb.append(", styles=");
        sb.append(this.styles);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", validationResult=");
        sb.append(this.validationResult);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        // uri is written as a nested Parcelable, with the caller's flags passed through.
        parcel.writeParcelable(this.uri, flags);
        parcel.writeLong(this.durationMs);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        // trackSource is stored as its constant name.
        parcel.writeString(this.trackSource.name());
        parcel.writeLong(this.fromMs);
        parcel.writeLong(this.toMs);
        parcel.writeString(this.sourceUrl);
        Integer artistId = this.artistId;
        // This uses the same null-marker scheme as the other optional ints: a lone 0 for null,
        // otherwise the flag 1 plus the value via writeFlaggedInt.
        if (artistId == null) {
            parcel.writeInt(0);
        } else {
            AppUtils.writeFlaggedInt(parcel, 1, artistId);
        }
        // Each list goes through writeSizeAndIterate with the parcel, then every element it yields
        // is written as an int. An element that is not a Number fails the cast with
        // ClassCastException.
        Iterator moodsIterator = AppUtils.writeSizeAndIterate(this.moods, parcel);
        while (moodsIterator.hasNext()) parcel.writeInt(((Number) moodsIterator.next()).intValue());
        Iterator stylesIterator = AppUtils.writeSizeAndIterate(this.styles, parcel);
        while (stylesIterator.hasNext()) parcel.writeInt(((Number) stylesIterator.next()).intValue());
        Iterator genresIterator = AppUtils.writeSizeAndIterate(this.genres, parcel);
        while (genresIterator.hasNext()) parcel.writeInt(((Number) genresIterator.next()).intValue());
        PlaybackResult playbackResult = this.validationResult;
        // Null is written as 0; otherwise 1 is written, then the name string, so a reader checks
        // the int before reading a string.
        if (playbackResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(playbackResult.name());
        }
    }
}
