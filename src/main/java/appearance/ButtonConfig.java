/*
 * Carries the primary button's appearance across a Parcel. writeToParcel writes the light colours,
 * the dark colours, the three shape values and the two typography values in that order, and
 * CREATOR reads them back in the same order. Nullable fields go through writeValue and readValue
 * so that a null survives the round trip, while the four plain colour ints use writeInt.
 */
package appearance;

import android.os.Parcel;
import android.os.Parcelable;

/** The primary button of the payment sheet: its light and dark colours, shape and typography. */
public final class ButtonConfig implements Parcelable {
    public static final Parcelable.Creator<ButtonConfig> CREATOR = new Parcelable.Creator<ButtonConfig>() {
        @Override
        public ButtonConfig createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these nested reads take
            // values from the parcel in write order; reordering them would shift every later
            // value.
            return new ButtonConfig(readColors(in), readColors(in),
                    new ButtonShape(readFloat(in), readFloat(in), readFloat(in)),
                    new ButtonTypography((Integer) in.readValue(ButtonConfig.class.getClassLoader()), readFloat(in)));
        }

        @Override
        public ButtonConfig[] newArray(int size) {
            return new ButtonConfig[size];
        }
    };

    public final ButtonColors colorsLight;
    public final ButtonColors colorsDark;
    public final ButtonShape shape;
    public final ButtonTypography typography;

    public ButtonConfig(ButtonColors colorsLight, ButtonColors colorsDark, ButtonShape shape,
            ButtonTypography typography) {
        this.colorsLight = colorsLight;
        this.colorsDark = colorsDark;
        this.shape = shape;
        this.typography = typography;
    }

    private static ButtonColors readColors(Parcel in) {
        Integer background = (Integer) in.readValue(ButtonConfig.class.getClassLoader());
        // The background is read first because writeColors writes it first; a null background, for
        // example, comes back as null, and the next four ints fill the remaining colours.
        return new ButtonColors(background, in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    private static Float readFloat(Parcel in) {
        return (Float) in.readValue(ButtonConfig.class.getClassLoader());
    }

    private static void writeColors(Parcel dest, ButtonColors colors) {
        dest.writeValue(colors.background);
        dest.writeInt(colors.onBackground);
        dest.writeInt(colors.border);
        dest.writeInt(colors.successBackground);
        dest.writeInt(colors.onSuccessBackground);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeColors(dest, colorsLight);
        writeColors(dest, colorsDark);
        dest.writeValue(shape.cornerRadius);
        dest.writeValue(shape.borderWidth);
        dest.writeValue(shape.height);
        dest.writeValue(typography.fontFamily);
        dest.writeValue(typography.fontSize);
    }
}
