/*
 * Holds a new card that is also to be saved to Link, and writes it to a parcel as six values in
 * field order. The parcelable fields go through writeParcelable, and the two enums go as their
 * constant names.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import app.editor.koin.LifecycleObserverHolder;
import cards.CardBrand;
import payment.PaymentMethodSpec;
import payment.PaymentOptions;
import payment.PaymentSettings;

/**
 * A new card saved to Link as well: its details, brand, save request, options, extra settings and the Link sign-up input. Written in the order ActionCreator kind 28 reads it back.
 */
public final class FullPaymentSource extends ParcelableValue {
    public static final Parcelable.Creator<FullPaymentSource> CREATOR = new ActionCreator(28);

    public final PaymentMethodSpec spec;
    public final CardBrand brand;
    public final SourceKind saveRequest;
    public final PaymentOptions options;
    public final PaymentSettings settings;
    public final LifecycleObserverHolder linkInput;

    public FullPaymentSource(PaymentMethodSpec spec, CardBrand brand, SourceKind saveRequest, PaymentOptions options, PaymentSettings settings, LifecycleObserverHolder linkInput) {
        this.spec = spec;
        this.brand = brand;
        this.saveRequest = saveRequest;
        this.options = options;
        this.settings = settings;
        this.linkInput = linkInput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class with the data, so a null spec, options, settings or
        // linkInput is written as a null marker.
        dest.writeParcelable(spec, flags);
        // brand and saveRequest must not be null: name() on a null enum throws before anything
        // else is written.
        dest.writeString(brand.name());
        dest.writeString(saveRequest.name());
        dest.writeParcelable(options, flags);
        dest.writeParcelable(settings, flags);
        // linkInput comes last, after the fields a plain new card also writes.
        dest.writeParcelable(linkInput, flags);
    }
}
