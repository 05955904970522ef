package sheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A window of the playback timeline: a timeline fills it with the window's default position
 * (positionUs, in microseconds). It travels in a parcel as that position.
 */
public final class EffectsSheetItem implements Parcelable {
    public static final Parcelable.Creator<EffectsSheetItem> CREATOR = new Parcelable.Creator<EffectsSheetItem>() {
        @Override
        public EffectsSheetItem createFromParcel(Parcel source) {
            EffectsSheetItem item = new EffectsSheetItem();
            item.positionUs = source.readLong();
            return item;
        }

        @Override
        public EffectsSheetItem[] newArray(int size) {
            return new EffectsSheetItem[size];
        }
    };

    public long positionUs;

    public EffectsSheetItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(positionUs);
    }
}
