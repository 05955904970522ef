/*
 * Carries one optional text style across a Parcel: writeToParcel writes the four fields with
 * writeValue, and CREATOR reads them back in the same order into a new instance, so a field left
 * null on one side comes back null on the other.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A custom text style of the payment sheet: size and letter spacing in sp, weight and font
 * resource; each may be null (not set).
 */
public final class FontConfig implements Parcelable {
    /**
     * Rebuilds a FontConfig from a parcel; the read order here must match the write order in
     * writeToParcel.
     */
    public static final Parcelable.Creator<FontConfig> CREATOR = new Parcelable.Creator<FontConfig>() {
        @Override
        public FontConfig createFromParcel(Parcel in) {
            ClassLoader loader = FontConfig.class.getClassLoader();
            // Reads fontSize, fontWeight, fontRes and letterSpacing in that order; swapping two
            // reads would put a weight where a size goes or fail the cast.
            return new FontConfig((Float) in.readValue(loader), (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader), (Float) in.readValue(loader));
        }

        @Override
        public FontConfig[] newArray(int size) {
            return new FontConfig[size];
        }
    };

    public final Float fontSize;
    public final Integer fontWeight;
    public final Integer fontRes;
    public final Float letterSpacing;

    public FontConfig(Float fontSize, Integer fontWeight, Integer fontRes, Float letterSpacing) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontRes = fontRes;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeFloat or writeInt because it records the value's type
        // and can write a null, which the primitive writers cannot.
        dest.writeValue(fontSize);
        dest.writeValue(fontWeight);
        dest.writeValue(fontRes);
        dest.writeValue(letterSpacing);
    }
}
