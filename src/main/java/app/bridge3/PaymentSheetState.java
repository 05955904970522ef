package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import sheet.LayoutType;

/**
 * Loaded state of the payment sheet: its appearance configuration, the payment method entries it
 * shows, and the layout of the method list.
 */
public final class PaymentSheetState implements Parcelable {
    public static final Parcelable.Creator<PaymentSheetState> CREATOR = new Parcelable.Creator<PaymentSheetState>() {
        @Override
        public PaymentSheetState createFromParcel(Parcel parcel) {
            PaymentSheetConfig config = PaymentSheetConfig.CREATOR.createFromParcel(parcel);
            ArrayList entries = new ArrayList();
            parcel.readList(entries, PaymentSheetState.class.getClassLoader());
            String layout = parcel.readString();
            return new PaymentSheetState(config, entries, layout == null ? null : LayoutType.valueOf(layout));
        }

        @Override
        public PaymentSheetState[] newArray(int size) {
            return new PaymentSheetState[size];
        }
    };

    public final PaymentSheetConfig config;
    public final List entries;
    public final LayoutType layout;

    public PaymentSheetState(PaymentSheetConfig config, List entries, LayoutType layout) {
        this.config = config;
        this.entries = entries;
        this.layout = layout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.config.writeToParcel(dest, flags);
        dest.writeList(this.entries);
        dest.writeString(this.layout == null ? null : this.layout.name());
    }
}
