package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import appearance.ButtonConfig;
import appearance.FieldStyle;
import appearance.InsetsConfig;
import appearance.ShapeConfig;
import appearance.ThemeColors;
import appearance.TypographyConfig;

/**
 * Appearance of the payment sheet: light and dark colours, shapes, typography and the primary
 * button (each through its own parcelable form), the spacing and insets of its content, the space
 * between sections (negative: not set), its further options and the style of its fields.
 */
public final class PaymentSheetConfig implements Parcelable {
    public static final Parcelable.Creator<PaymentSheetConfig> CREATOR = new Parcelable.Creator<PaymentSheetConfig>() {
        @Override
        public PaymentSheetConfig createFromParcel(Parcel parcel) {
            ClassLoader loader = PaymentSheetConfig.class.getClassLoader();
            return new PaymentSheetConfig(
                    (ThemeColors) parcel.readParcelable(loader),
                    (ThemeColors) parcel.readParcelable(loader),
                    (ShapeConfig) parcel.readParcelable(loader),
                    (TypographyConfig) parcel.readParcelable(loader),
                    (ButtonConfig) parcel.readParcelable(loader),
                    readInsets(parcel),
                    new SectionSpacing(parcel.readFloat()),
                    parcel.readValue(loader),
                    readInsets(parcel),
                    FieldStyle.values()[parcel.readInt()]);
        }

        @Override
        public PaymentSheetConfig[] newArray(int size) {
            return new PaymentSheetConfig[size];
        }
    };

    public final ThemeColors colorsLight;
    public final ThemeColors colorsDark;
    public final ShapeConfig shapes;
    public final TypographyConfig typography;
    public final ButtonConfig primaryButton;
    public final InsetsConfig spacing;
    public final SectionSpacing sectionSpacing;
    public final Object options;
    public final InsetsConfig insets;
    public final FieldStyle fieldStyle;

    public PaymentSheetConfig(ThemeColors colorsLight, ThemeColors colorsDark, ShapeConfig shapes,
                              TypographyConfig typography, ButtonConfig primaryButton, InsetsConfig spacing,
                              SectionSpacing sectionSpacing, Object options, InsetsConfig insets, FieldStyle fieldStyle) {
        this.colorsLight = colorsLight;
        this.colorsDark = colorsDark;
        this.shapes = shapes;
        this.typography = typography;
        this.primaryButton = primaryButton;
        this.spacing = spacing;
        this.sectionSpacing = sectionSpacing;
        this.options = options;
        this.insets = insets;
        this.fieldStyle = fieldStyle;
    }

    private static InsetsConfig readInsets(Parcel parcel) {
        return new InsetsConfig(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    private static void writeInsets(Parcel dest, InsetsConfig insets) {
        dest.writeFloat(insets.top);
        dest.writeFloat(insets.bottom);
        dest.writeFloat(insets.end);
        dest.writeFloat(insets.start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) (Object) this.colorsLight, flags);
        dest.writeParcelable((Parcelable) (Object) this.colorsDark, flags);
        dest.writeParcelable((Parcelable) (Object) this.shapes, flags);
        dest.writeParcelable((Parcelable) (Object) this.typography, flags);
        dest.writeParcelable((Parcelable) (Object) this.primaryButton, flags);
        writeInsets(dest, this.spacing);
        dest.writeFloat(this.sectionSpacing.value);
        dest.writeValue(this.options);
        writeInsets(dest, this.insets);
        dest.writeInt(this.fieldStyle.ordinal());
    }

    /** The space between the sheet's sections, in dp; negative when not set. */
    public static final class SectionSpacing {
        public final float value;

        public SectionSpacing(float value) {
            this.value = value;
        }
    }
}
