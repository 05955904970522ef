/*
 * Lists the media kinds Video, Image and All as a Parcelable enum that is written to a Parcel by
 * constant name.
 */
package app.media6;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import app.common.kotlin.RuntimeChecks;
import app.core2.CardBrandKt;
import app.parcel.ParcelCreator;

public enum MediaType implements Parcelable {
    Video, Image, All;

    private static final EnumEntries ENTRIES;
    public static final Creator<MediaType> CREATOR = new ParcelCreator(5);

    static {
        EnumEntries asEnumEntries;
        asEnumEntries = CardBrandKt.asEnumEntries(values());
        ENTRIES = asEnumEntries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        RuntimeChecks.checkNotNullParameter(parcel, "dest");
        // Only the name is written, so the parcel depends on constant names rather than ordinals,
        // and renaming a constant changes what is written.
        parcel.writeString(name());
    }
}
