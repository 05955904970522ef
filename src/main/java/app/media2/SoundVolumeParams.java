/*
 * Parcelable value holding two audio volumes and whether each source is available, mirrored into
 * alias fields. Equality and hashing cover only the four base fields, which the aliases copy.
 * writeToParcel stores the same four as ints for the CREATOR to read back.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelableCreatorFactory;
import hashing.HashUtils;

public final class SoundVolumeParams implements Parcelable {
  public final int originalVolume;
  public final boolean originalAvailable;
  public final int additionalVolume;
  public final boolean additionalAvailable;
  /** The same values under the names other callers read them by (primary: original audio, secondary: additional audio). */
  public final int primaryVolume;
  public final int secondaryVolume;
  public final boolean primaryEnabled;
  public final boolean secondaryEnabled;
  public final boolean originalAudioEnabled;

  /**
   * Takes both volumes before both flags, while the fields and the parcel pair each volume with
   * its flag, so keep the argument order straight when calling.
   */
  public SoundVolumeParams(
      int originalVolume,
      int additionalVolume,
      boolean originalAvailable,
      boolean additionalAvailable) {
    this.originalVolume = originalVolume;
    this.originalAvailable = originalAvailable;
    this.additionalVolume = additionalVolume;
    this.additionalAvailable = additionalAvailable;
    this.primaryVolume = originalVolume;
    this.secondaryVolume = additionalVolume;
    this.primaryEnabled = originalAvailable;
    this.secondaryEnabled = additionalAvailable;
    // originalAudioEnabled is a third copy of originalAvailable.
    this.originalAudioEnabled = originalAvailable;
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SoundVolumeParams)) return false;
    SoundVolumeParams other = (SoundVolumeParams) o;
    return this.originalVolume == other.originalVolume
        && this.originalAvailable == other.originalAvailable
        && this.additionalVolume == other.additionalVolume
        && this.additionalAvailable == other.additionalAvailable;
  }

  @Override
  public int hashCode() {
    // Folds originalVolume, originalAvailable and additionalVolume with multiplier 31, then adds
    // the additionalAvailable hash, covering the same fields as equals.
    return Boolean.hashCode(additionalAvailable)
        + HashUtils.combineHashInt(
            additionalVolume,
            HashUtils.combineHashBoolean(
                Integer.hashCode(originalVolume) * 31,
                31,
                originalAvailable),
            31);
  }

  @Override
  public String toString() {
    return "AdvancedAudioVolumeParams(originalVolume="
        + originalVolume
        + ", originalAvailable="
        + originalAvailable
        + ", additionalVolume="
        + additionalVolume
        + ", additionalAvailable="
        + additionalAvailable
        + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // Write order is originalVolume, originalAvailable, additionalVolume, additionalAvailable,
    // with flags stored as 1 or 0. The reader must use this order and map back to the
    // constructor's order.
    dest.writeInt(originalVolume);
    dest.writeInt(originalAvailable ? 1 : 0);
    dest.writeInt(additionalVolume);
    dest.writeInt(additionalAvailable ? 1 : 0);
  }

  public static final Parcelable.Creator<SoundVolumeParams> CREATOR =
      new ParcelableCreatorFactory(1);
}
