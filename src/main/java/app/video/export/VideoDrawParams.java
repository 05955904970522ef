/*
 * Parcelable pair of a scale type and a normalized crop rectangle. Both are null-checked on
 * construction, and equality, hashing, text and parcel output are all built from these two fields.
 */
package app.video.export;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class VideoDrawParams implements Parcelable {
    public static final Parcelable.Creator<VideoDrawParams> CREATOR = new ParcelCreator(24);
    public final RectF normalizedCropRect;
    public final ScaleType scaleType;

    public VideoDrawParams(ScaleType scaleType, RectF normalizedCropRect) {
        Ul.l.f(scaleType, "scaleType");
        Ul.l.f(normalizedCropRect, "normalizedCropRect");
        this.scaleType = scaleType;
        this.normalizedCropRect = normalizedCropRect;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoDrawParams)) {
            return false;
        } else {
            VideoDrawParams other = (VideoDrawParams) o;
            if (!Ul.l.a(this.scaleType, other.scaleType)) {
                return false;
            } else {
                // RectF.equals compares the four float edges, so separate rectangles with the same
                // coordinates count as equal.
                return Ul.l.a(this.normalizedCropRect, other.normalizedCropRect);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the scale type's hash times 31 plus the rectangle's hash; for example,
        // hashes 2 and 5 give 2 × 31 + 5 = 67.
        return this.normalizedCropRect.hashCode() + this.scaleType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "VideoDrawParams(scaleType=" + this.scaleType + ", normalizedCropRect=" + this.normalizedCropRect + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Ul.l.f(dest, "dest");
        // Both fields go through writeParcelable, which records each class name first. The reader
        // must take the scale type first and then the rectangle.
        dest.writeParcelable(this.scaleType, flags);
        dest.writeParcelable(this.normalizedCropRect, flags);
    }
}
