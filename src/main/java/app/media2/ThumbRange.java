/*
 * Parcelable value for one music track: an id, title, local uri, optional artist, a fromMs to toMs
 * range, and three text fields for cover, source and subtitle. The short constructor fills the
 * three text fields with empty strings and can reset the start, and copy changes only the range.
 * Equality, hashing and parcel writing cover all nine fields in declaration order.
 */
package app.media2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelableCreatorFactory;
import hashing.HashUtils;
import strings.DefinitionFactory;

import java.util.UUID;

/** data class, represents Music asset */
public final class ThumbRange implements Parcelable {
  /**
   * Non-null, as are title, localUri and the three text fields; only artist may be null.
   */
  public final UUID trackId;
  public final String title;
  public final Uri localUri;
  public final String artist;
  public final long fromMs;
  public final long toMs;
  public final String coverUrl;
  public final String sourceUrl;
  public final String subtitle;

  /**
   * Mask bit 16 forces fromMs to 0, otherwise the given start is kept; mask 448 has that bit
   * clear, so fromMs passes through.
   */
  public ThumbRange(
      UUID trackId, String title, Uri localUri, String artist, long fromMs, long toMs, int mask) {
    this(
        trackId,
        title,
        localUri,
        artist,
        (mask & 16) != 0 ? 0L : fromMs,
        toMs,
        "",
        "",
        "");
  }

  public ThumbRange(
      UUID trackId,
      String title,
      Uri localUri,
      String artist,
      long fromMs,
      long toMs,
      String coverUrl,
      String sourceUrl,
      String subtitle) {
    Intrinsics.checkNotNullParameter(trackId, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(localUri, "localUri");
    Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
    Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.trackId = trackId;
    this.title = title;
    this.localUri = localUri;
    this.artist = artist;
    this.fromMs = fromMs;
    this.toMs = toMs;
    this.coverUrl = coverUrl;
    this.sourceUrl = sourceUrl;
    this.subtitle = subtitle;
  }

  /**
   * Only the range changes. With bit 16 set, the source's fromMs is kept and the argument ignored,
   * while toMs always comes from the argument; for example, copy(t, 0, 9000, 16) keeps t.fromMs
   * and ends at 9000.
   */
  public static ThumbRange copy(ThumbRange thumbRange, long fromMs, long toMs, int mask) {
    UUID id = thumbRange.trackId;
    String title = thumbRange.title;
    Uri localUri = thumbRange.localUri;
    String artist = thumbRange.artist;
    if ((mask & 16) != 0) {
      fromMs = thumbRange.fromMs;
    }
    String coverUrl = thumbRange.coverUrl;
    String sourceUrl = thumbRange.sourceUrl;
    String subtitle = thumbRange.subtitle;
    thumbRange.getClass();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(localUri, "localUri");
    Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
    Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    return new ThumbRange(id, title, localUri, artist, fromMs, toMs, coverUrl, sourceUrl, subtitle);
  }

  public final long getDurationMs() {
    // For example, 5000 to 20000 gives 15000; with toMs 0, which hasToMs reports as false, the
    // result is -fromMs.
    return this.toMs - this.fromMs;
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ThumbRange)) {
      return false;
    }
    ThumbRange thumbRange = (ThumbRange) obj;
    if (!Intrinsics.areEqual(this.trackId, thumbRange.trackId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, thumbRange.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.localUri, thumbRange.localUri)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.artist, thumbRange.artist)) {
      return false;
    }
    // Comparison stops at the first differing field, and all nine fields take part, so tracks that
    // differ only in subtitle are unequal.
    if (this.fromMs != thumbRange.fromMs) {
      return false;
    }
    if (this.toMs != thumbRange.toMs) {
      return false;
    }
    if (!Intrinsics.areEqual(this.coverUrl, thumbRange.coverUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sourceUrl, thumbRange.sourceUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subtitle, thumbRange.subtitle)) {
      return false;
    }
    return true;
  }

  public final boolean hasToMs() {
    return this.toMs != 0;
  }

  /**
   * Chains trackId, title, localUri, artist, fromMs, toMs, coverUrl and sourceUrl with multiplier
   * 31, then adds the subtitle hash; a null artist counts as 0.
   */
  public final int hashCode() {
    int combineHashString =
        AppUtils.combineHashString(
            this.trackId.hashCode() * 31,
            31,
            this.title);
    int combineHashUri = AppUtils.combineHashUri(this.localUri, combineHashString, 31);
    String artist = this.artist;
    int withArtist = (combineHashUri + (artist == null ? 0 : artist.hashCode())) * 31;
    int withFromMs = HashUtils.combineHashLong(this.fromMs, withArtist, 31);
    String coverUrl = this.coverUrl;
    String sourceUrl = this.sourceUrl;
    return this.subtitle.hashCode()
        + AppUtils.combineHashString(
            AppUtils.combineHashString(
                HashUtils.combineHashLong(this.toMs, withFromMs, 31), 31, coverUrl),
            31,
            sourceUrl);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("TrackData(id=");
    sb.append(this.trackId);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", localUri=");
    sb.append(this.localUri);
    sb.append(", artist=");
    sb.append(this.artist);
    sb.append(", fromMs=");
    sb.append(this.fromMs);
    DefinitionFactory.appendWithLong(
        sb,
        ", toMs=",
        this.toMs, ", coverUrl=");
    androidx.fragment.app.r_2.u(
        sb, this.coverUrl, ", sourceUrl=", this.sourceUrl, ", subtitle=");
    return AppUtils.appendAndToString(sb, this.subtitle, ")");
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // Writes fields in declaration order, the id as Serializable and the uri as Parcelable with
    // the same flags, and the CREATOR must read them back in this order.
    parcel.writeSerializable(this.trackId);
    parcel.writeString(this.title);
    parcel.writeParcelable(this.localUri, i);
    parcel.writeString(this.artist);
    parcel.writeLong(this.fromMs);
    parcel.writeLong(this.toMs);
    parcel.writeString(this.coverUrl);
    parcel.writeString(this.sourceUrl);
    parcel.writeString(this.subtitle);
  }

  public static final Parcelable.Creator<ThumbRange> CREATOR = new ParcelableCreatorFactory(5);
}
