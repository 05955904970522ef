/*
 * Carries the three shape measures across a Parcel as plain floats: writeToParcel writes
 * cornerRadius, selectedBorderWidth and borderWidth in that order, and CREATOR reads them back in
 * the same order.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

/** The shapes of the payment sheet: corner radius and border widths, in dp. */
public final class ShapeConfig implements Parcelable {
    public static final Parcelable.Creator<ShapeConfig> CREATOR = new Parcelable.Creator<ShapeConfig>() {
        @Override
        public ShapeConfig createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill the constructor in
            // the order they were written.
            return new ShapeConfig(in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public ShapeConfig[] newArray(int size) {
            return new ShapeConfig[size];
        }
    };

    public final float cornerRadius;
    public final float selectedBorderWidth;
    public final float borderWidth;

    public ShapeConfig(float cornerRadius, float selectedBorderWidth, float borderWidth) {
        this.cornerRadius = cornerRadius;
        this.selectedBorderWidth = selectedBorderWidth;
        this.borderWidth = borderWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeFloat stores the bare value with no type tag, so the fields must stay primitive
        // floats that are always set.
        dest.writeFloat(cornerRadius);
        dest.writeFloat(selectedBorderWidth);
        dest.writeFloat(borderWidth);
    }
}
