/*
 * Parcelable value for a two-line text block: each line has text, a color resource and a typeface
 * index, and the block adds a shared background color and an EdgePosition for decoration
 * alignment. copy builds a changed instance from an existing one under a bit mask, and fullText
 * joins the two lines. equals, hashCode and writeToParcel all cover the same eight fields. Both
 * text fields and the alignment must be non-null, and both the constructor and copy check them.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r_2;

import hashing.HashUtils;
import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LowerThirdData implements Parcelable {
    public static final Parcelable.Creator<LowerThirdData> CREATOR = new InterestDataCreator(1);
    public final int backgroundColor;
    public final EdgePosition decorAlignment;
    public final String firstText;
    public final int firstTextColorRes;
    public final int firstTextTypefaceIndex;
    public final String secondText;
    public final int secondTextColorRes;
    public final int secondTextTypefaceIndex;

    public LowerThirdData(String firstText, int firstTextColorRes, int firstTextTypefaceIndex, String secondText, int secondTextColorRes, int secondTextTypefaceIndex, int backgroundColor, EdgePosition decorAlignment) {
        Intrinsics.checkNotNullParameter(firstText, "firstText");
        Intrinsics.checkNotNullParameter(secondText, "secondText");
        Intrinsics.checkNotNullParameter(decorAlignment, "decorAlignment");
        this.firstText = firstText;
        this.firstTextColorRes = firstTextColorRes;
        this.firstTextTypefaceIndex = firstTextTypefaceIndex;
        this.secondText = secondText;
        this.secondTextColorRes = secondTextColorRes;
        this.secondTextTypefaceIndex = secondTextTypefaceIndex;
        this.backgroundColor = backgroundColor;
        this.decorAlignment = decorAlignment;
    }

    /**
     * Each set mask bit keeps data's field and each clear bit takes the argument: 1 firstText, 4
     * firstTextTypefaceIndex, 8 secondText, 32 secondTextTypefaceIndex, 128 decorAlignment. The
     * color resources have no argument, so bits 2 and 16 keep them when set and zero them when
     * clear. backgroundColor is always copied from data. Example: mask 182 (2+4+16+32+128) with
     * texts "A" and "B" keeps every field except the two texts.
     */
    public static LowerThirdData copy(LowerThirdData data, String firstText, int firstTextTypefaceIndex, String secondText, int secondTextTypefaceIndex, EdgePosition decorAlignment, int mask) {
        if ((mask & 1) != 0) {
            firstText = data.firstText;
        }
        int firstTextColorRes = (mask & 2) != 0 ? data.firstTextColorRes : 0;
        if ((mask & 4) != 0) {
            firstTextTypefaceIndex = data.firstTextTypefaceIndex;
        }
        if ((mask & 8) != 0) {
            secondText = data.secondText;
        }
        int secondTextColorRes = (mask & 16) != 0 ? data.secondTextColorRes : 0;
        if ((mask & 32) != 0) {
            secondTextTypefaceIndex = data.secondTextTypefaceIndex;
        }
        int backgroundColor = data.backgroundColor;
        if ((mask & 128) != 0) {
            decorAlignment = data.decorAlignment;
        }
        // The null checks come after the mask step, so a null argument is accepted whenever its
        // keep bit is set.
        Intrinsics.checkNotNullParameter(firstText, "firstText");
        Intrinsics.checkNotNullParameter(secondText, "secondText");
        Intrinsics.checkNotNullParameter(decorAlignment, "decorAlignment");
        return new LowerThirdData(firstText, firstTextColorRes, firstTextTypefaceIndex, secondText, secondTextColorRes, secondTextTypefaceIndex, backgroundColor, decorAlignment);
    }

    /** copy, as the text actions call it. */
    public static LowerThirdData copyWithDefaults(LowerThirdData data, String firstText, int firstTextTypefaceIndex, String secondText, int secondTextTypefaceIndex, EdgePosition decorAlignment, int mask) {
        return copy(data, firstText, firstTextTypefaceIndex, secondText, secondTextTypefaceIndex, decorAlignment, mask);
    }

    /**
     * Joins both lines with a slash: "Title" and "Sub" give "Title/Sub". A slash inside either
     * text makes the join point ambiguous.
     */
    public final String fullText() {
        return this.firstText + "/" + this.secondText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowerThirdData)) {
            return false;
        }
        LowerThirdData o = (LowerThirdData) other;
        if (!Intrinsics.areEqual(this.firstText, o.firstText)) {
            return false;
        }
        if (this.firstTextColorRes != o.firstTextColorRes) {
            return false;
        }
        if (this.firstTextTypefaceIndex != o.firstTextTypefaceIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondText, o.secondText)) {
            return false;
        }
        if (this.secondTextColorRes != o.secondTextColorRes) {
            return false;
        }
        if (this.secondTextTypefaceIndex != o.secondTextTypefaceIndex) {
            return false;
        }
        if (this.backgroundColor != o.backgroundColor) {
            return false;
        }
        // decorAlignment is compared by reference; it is an enum, as its name() use below shows,
        // so each constant has a single instance.
        if (this.decorAlignment != o.decorAlignment) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, starting from firstText's hash times
        // 31 and going through HashUtils.combineInt and AppUtils.combineHashString, then adds
        // decorAlignment's hash last. firstText and secondText must be non-null here, which the
        // constructor ensures.
        return this.decorAlignment.hashCode() +
                HashUtils.combineInt(this.backgroundColor, HashUtils.combineInt(this.secondTextTypefaceIndex, HashUtils.combineInt(this.secondTextColorRes, AppUtils.combineHashString(HashUtils.combineInt(this.firstTextTypefaceIndex, HashUtils.combineInt(this.firstTextColorRes, this.firstText.hashCode() * 31, 31), 31), 31, this.secondText), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = r_2.l(this.firstTextColorRes, "LowerThirdData(firstText=", this.firstText, ", firstTextColorRes=", ", firstTextTypefaceIndex=");
        builder.append(this.firstTextTypefaceIndex).append(", secondText=").append(this.secondText).append(", secondTextColorRes=");
        r_2.t(builder, this.secondTextColorRes, ", secondTextTypefaceIndex=", this.secondTextTypefaceIndex, ", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", decorAlignment=");
        builder.append(this.decorAlignment);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes the eight fields in declaration order, with decorAlignment sent as its constant name
     * string rather than its ordinal. The reading side must take them back in exactly this order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.firstText);
        dest.writeInt(this.firstTextColorRes);
        dest.writeInt(this.firstTextTypefaceIndex);
        dest.writeString(this.secondText);
        dest.writeInt(this.secondTextColorRes);
        dest.writeInt(this.secondTextTypefaceIndex);
        dest.writeInt(this.backgroundColor);
        dest.writeString(this.decorAlignment.name());
    }
}
