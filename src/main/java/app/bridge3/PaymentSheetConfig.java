package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import appearance.ButtonConfig;
import appearance.ShapeConfig;
import appearance.ThemeColors;
import appearance.TypographyConfig;

/**
 * Appearance of the payment sheet: light and dark colours, shapes, typography and the primary
 * button. Each part travels through its own parcelable form.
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
                    (ButtonConfig) parcel.readParcelable(loader));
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

    public PaymentSheetConfig(ThemeColors colorsLight, ThemeColors colorsDark, ShapeConfig shapes,
                              TypographyConfig typography, ButtonConfig primaryButton) {
        this.colorsLight = colorsLight;
        this.colorsDark = colorsDark;
        this.shapes = shapes;
        this.typography = typography;
        this.primaryButton = primaryButton;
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
    }
}
