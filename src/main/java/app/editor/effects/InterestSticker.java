/*
 * An INTEREST sticker wrapping one InterestData; it passes null as the appearance to StickerItem.
 * Equality is by interestData, and hashCode reads the interest string directly, giving the same
 * value as InterestData.hashCode, so equal stickers hash alike.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.media3.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class InterestSticker extends StickerItem {
    public static final Parcelable.Creator<InterestSticker> CREATOR = new ParcelCreator(26);
    public final InterestData interestData;

    public InterestSticker(InterestData interestData) {
        super(StickerType.INTEREST, null);
        Intrinsics.checkNotNullParameter(interestData, "interestData");
        this.interestData = interestData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestSticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestData, ((InterestSticker) obj).interestData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interestData.interest.hashCode();
    }

    @Override
    public final String toString() {
        return "Interest(interestData=" + this.interestData + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the interest string reaches the parcel; the sticker type and the null appearance
        // are fixed by this class and are not written.
        this.interestData.writeToParcel(dest, flags);
    }
}
