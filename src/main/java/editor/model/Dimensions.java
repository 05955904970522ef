/*
 * Immutable width-and-height pair that can travel in a Parcel. Equality and hashing use both
 * sides, and writeToParcel writes width and then height, so whatever reads the parcel must take
 * the two ints in that order.
 */
package editor.model;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;

import parcel.ParcelCreator;

public final class Dimensions implements Parcelable {
    public static final Parcelable.Creator<Dimensions> CREATOR = new ParcelCreator(8);
    public final int height;
    public final int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        return this.width == dimensions.width && this.height == dimensions.height;
    }

    public int hashCode() {
        // Width is folded in first. For width 2 and height 3 the hash is 2 * 31 + 3 = 65, so
        // swapped sides usually hash differently.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public String toString() {
        return AppUtils.concatWithNumbers(this.width, this.height, "w=", ":");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        l.f(out, "dest");
        out.writeInt(this.width);
        out.writeInt(this.height);
    }
}
