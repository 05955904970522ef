/*
 * Carries the eleven colours of one theme across a Parcel: writeToParcel writes them as ints in
 * field order, from white to systemGray, and CREATOR reads eleven ints back into the constructor
 * in the same order. Nothing in the parcel marks which int is which, so the constructor's
 * parameter order and both Parcel sequences must stay aligned.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

/** The colours of one theme (light or dark) of the payment sheet, as ARGB ints. */
public final class ThemeColors implements Parcelable {
    public static final Parcelable.Creator<ThemeColors> CREATOR = new Parcelable.Creator<ThemeColors>() {
        @Override
        public ThemeColors createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first int read becomes white and the
            // eleventh becomes systemGray. Adding a colour needs a read here, a write below and a
            // constructor parameter, all at the same position.
            return new ThemeColors(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public ThemeColors[] newArray(int size) {
            return new ThemeColors[size];
        }
    };

    public final int white;
    public final int white100;
    public final int error;
    public final int tertiary;
    public final int colorSuccess;
    public final int primaryText;
    public final int colorLink;
    public final int surfacePrimary;
    public final int surfaceSecondary;
    public final int borderStroke;
    public final int systemGray;

    /**
     * The parameter order is the parcel order. Two adjacent colours swapped here would still
     * compile, but they would trade places after a round trip.
     */
    public ThemeColors(int white, int white100, int error, int tertiary, int colorSuccess, int primaryText, int colorLink,
            int surfacePrimary, int surfaceSecondary, int borderStroke, int systemGray) {
        this.white = white;
        this.white100 = white100;
        this.error = error;
        this.tertiary = tertiary;
        this.colorSuccess = colorSuccess;
        this.primaryText = primaryText;
        this.colorLink = colorLink;
        this.surfacePrimary = surfacePrimary;
        this.surfaceSecondary = surfaceSecondary;
        this.borderStroke = borderStroke;
        this.systemGray = systemGray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeInt takes four bytes, so a theme takes 44 bytes in the parcel.
        dest.writeInt(white);
        dest.writeInt(white100);
        dest.writeInt(error);
        dest.writeInt(tertiary);
        dest.writeInt(colorSuccess);
        dest.writeInt(primaryText);
        dest.writeInt(colorLink);
        dest.writeInt(surfacePrimary);
        dest.writeInt(surfaceSecondary);
        dest.writeInt(borderStroke);
        dest.writeInt(systemGray);
    }
}
