package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import cards.CardBrand;
import payment.PaymentMethodSpec;
import payment.PaymentOptions;
import payment.PaymentSettings;

/**
 * A new card: its details, brand, whether the customer asked to save it, and its options and extra settings. Written in the order ActionCreator kind 26 reads it back.
 */
public final class PaymentSource extends ParcelableValue {
    public static final Parcelable.Creator<PaymentSource> CREATOR = new ActionCreator(26);

    public final PaymentMethodSpec spec;
    public final CardBrand brand;
    public final SourceKind saveRequest;
    public final PaymentOptions options;
    public final PaymentSettings settings;

    public PaymentSource(PaymentMethodSpec spec, CardBrand brand, SourceKind saveRequest, PaymentOptions options, PaymentSettings settings) {
        this.spec = spec;
        this.brand = brand;
        this.saveRequest = saveRequest;
        this.options = options;
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(spec, flags);
        dest.writeString(brand.name());
        dest.writeString(saveRequest.name());
        dest.writeParcelable(options, flags);
        dest.writeParcelable(settings, flags);
    }
}
