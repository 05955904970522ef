package appearance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The typography of the payment sheet: the scale of its text sizes, its font resource (null for
 * the default font) and a custom style for headings.
 */
public final class TypographyConfig implements Parcelable {
    public static final Parcelable.Creator<TypographyConfig> CREATOR = new Parcelable.Creator<TypographyConfig>() {
        @Override
        public TypographyConfig createFromParcel(Parcel in) {
            ClassLoader loader = TypographyConfig.class.getClassLoader();
            return new TypographyConfig(in.readFloat(), (Integer) in.readValue(loader),
                    new Custom((FontConfig) in.readParcelable(loader)));
        }

        @Override
        public TypographyConfig[] newArray(int size) {
            return new TypographyConfig[size];
        }
    };

    public final float sizeScaleFactor;
    public final Integer fontFamily;
    public final Custom custom;

    public TypographyConfig(float sizeScaleFactor, Integer fontFamily, Custom custom) {
        this.sizeScaleFactor = sizeScaleFactor;
        this.fontFamily = fontFamily;
        this.custom = custom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(sizeScaleFactor);
        dest.writeValue(fontFamily);
        dest.writeParcelable(custom.style, flags);
    }

    /** The custom style of the headings; null keeps the default. */
    public static final class Custom {
        public final FontConfig style;

        public Custom(FontConfig style) {
            this.style = style;
        }
    }
}
