/*
 * An enum of two values, Params and Options, that can travel in a Parcel. Only the constant's name
 * is written, and CREATOR, a ComponentParcelCreator built with the value 4, reads it back.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum OptionSource implements ParcelableMarker {
    Params,
    Options;

    private static final EnumEntries ENTRIES = CardBrandKt.asEnumEntries(values());
    public static final Parcelable.Creator<OptionSource> CREATOR = new ComponentParcelCreator(4);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The name is written rather than the ordinal, so renaming a constant changes what is
        // written and read.
        dest.writeString(name());
    }
}
