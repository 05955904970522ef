/*
 * Holds only a string resource id and looks the text up in whatever Context resolve is given; the
 * id is the whole parcelled state.
 */
package app.text;

import android.content.Context;
import android.os.Parcel;

import labels.ButtonLabelResolver;

/** A text taken from a string resource when it is shown. */
public final class ResourceText implements ButtonLabelResolver {
    public static final Creator<ResourceText> CREATOR = new Creator<ResourceText>() {
        @Override
        public ResourceText createFromParcel(Parcel source) {
            // Reads back the single int writeToParcel writes; any added field must be written and
            // read in the same order.
            return new ResourceText(source.readInt());
        }

        @Override
        public ResourceText[] newArray(int size) {
            return new ResourceText[size];
        }
    };

    public final int resId;

    public ResourceText(int resId) {
        this.resId = resId;
    }

    @Override
    public String resolve(Context context) {
        return context.getString(resId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
    }
}
