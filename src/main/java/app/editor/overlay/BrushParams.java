/*
 * Holds one brush setting as an immutable Android Parcelable value: stroke size, opacity, color
 * and a line Uri. writeToParcel writes the four fields in a fixed order that BrushParamsCreator
 * reads back, and copy builds a changed instance from an existing one. Equality and hashing both
 * use all four fields.
 */
package app.editor.overlay;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrushParams implements Parcelable {
    public static final Parcelable.Creator<BrushParams> CREATOR = new BrushParamsCreator();
    public final float brushSize;
    public final int opacity;
    public final int color;
    public final Uri lineUri;

    public int describeContents() {
        return 0;
    }

    /**
     * lineUri must be non-null. The other fields take any value, since no range is checked.
     */
    public BrushParams(float brushSize, int opacity, int color, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "lineUri");
        this.brushSize = brushSize;
        this.opacity = opacity;
        this.color = color;
        this.lineUri = uri;
    }

    /**
     * Each set bit in mask discards the matching argument and keeps the value from params: 1 is
     * brushSize, 2 is opacity, 4 is color and 8 is lineUri. For example, mask 6 with brushSize 8f
     * gives a copy with size 8f and the new lineUri, but with params' opacity and color.
     */
    public static BrushParams copy(BrushParams params, float brushSize, int opacity, int color, Uri lineUri, int mask) {
        if ((mask & 1) != 0) {
            brushSize = params.brushSize;
        }

        if ((mask & 2) != 0) {
            opacity = params.opacity;
        }

        if ((mask & 4) != 0) {
            color = params.color;
        }

        if ((mask & 8) != 0) {
            lineUri = params.lineUri;
        }


        // The check runs after the mask, so a null lineUri argument passes when bit 8 supplies the
        // original.
        Intrinsics.checkNotNullParameter(lineUri, "lineUri");
        return new BrushParams(brushSize, opacity, color, lineUri);
    }

    /**
     * The field order here must match the reads in BrushParamsCreator.createFromParcel: float,
     * int, int, then the Uri.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeFloat(this.brushSize);
        parcel.writeInt(this.opacity);
        parcel.writeInt(this.color);
        parcel.writeParcelable(this.lineUri, flags);
    }

    public String toString() {
        return "Params(brushSize=" + this.brushSize + ", opacity=" + this.opacity + ", color=" + this.color + ", lineUri=" + this.lineUri + ')';
    }

    public int hashCode() {
        int result = Float.hashCode(this.brushSize) * 31;
        result = HashUtils.combine(this.opacity, result, 31);
        result = HashUtils.combine(this.color, result, 31);
        return this.lineUri.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrushParams)) {
            return false;
        } else {
            BrushParams params = (BrushParams) other;
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
            // -0.0f, which matches Float.hashCode in hashCode.
            if (Float.compare(this.brushSize, params.brushSize) != 0) {
                return false;
            } else if (this.opacity != params.opacity) {
                return false;
            } else if (this.color != params.color) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lineUri, params.lineUri);
            }
        }
    }

}
