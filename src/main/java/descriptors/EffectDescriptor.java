/*
 * Carries one nullable string across an Android Parcel: writeToParcel writes it and CREATOR reads
 * it back in the same single-string layout, so the two must change together. Equality, hashing and
 * toString also rest on text alone.
 */
package descriptors;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable text descriptor: the text of a message or heading. Its parcel holds the text alone.
 */
public class EffectDescriptor implements Parcelable {
    public static final Parcelable.Creator<EffectDescriptor> CREATOR = new Parcelable.Creator<EffectDescriptor>() {
        @Override
        public EffectDescriptor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString gives null where null was written, so a null text survives the round
            // trip.
            return new EffectDescriptor(parcel.readString());
        }

        @Override
        public EffectDescriptor[] newArray(int size) {
            return new EffectDescriptor[size];
        }
    };

    public final String text;

    public EffectDescriptor(String text) {
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectDescriptor safe)) return false;
        return Intrinsics.areEqual(this.text, safe.text);
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0, matching equals, which treats two null texts as equal.
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        return "EffectDescriptor(text=" + text + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(text);
    }
}
