/*
 * Carries one newly entered payment method across a Parcel. The constructor only stores the eight
 * values, and writeToParcel writes them in field order, passing the caller's flags on to each
 * nested parcelable. Parcels hold no field names, so any change to the order or encoding of a
 * field must also be made in the reader.
 */
package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import label.ButtonLabelResolver;
import payment.PaymentMethodSpec;
import payment.PaymentOptions;
import payment.PaymentSettings;

/**
 * A new payment method of another type: its label, icon, light and dark icon addresses, details, save request, options and extra settings. Written in the order ActionCreator kind 27 reads it back.
 */
public final class PaymentSourceEx extends ParcelableValue {
    public static final Parcelable.Creator<PaymentSourceEx> CREATOR = new ActionCreator(27);

    public final ButtonLabelResolver label;
    public final int iconResource;
    public final String lightIconUrl;
    public final String darkIconUrl;
    public final PaymentMethodSpec spec;
    public final SourceKind saveRequest;
    public final PaymentOptions options;
    public final PaymentSettings settings;

    public PaymentSourceEx(ButtonLabelResolver label, int iconResource, String lightIconUrl, String darkIconUrl, PaymentMethodSpec spec, SourceKind saveRequest, PaymentOptions options, PaymentSettings settings) {
        this.label = label;
        this.iconResource = iconResource;
        this.lightIconUrl = lightIconUrl;
        this.darkIconUrl = darkIconUrl;
        this.spec = spec;
        this.saveRequest = saveRequest;
        this.options = options;
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written directly.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(label, flags);
        dest.writeInt(iconResource);
        dest.writeString(lightIconUrl);
        dest.writeString(darkIconUrl);
        dest.writeParcelable(spec, flags);
        // The save request goes out as its enum constant name, so a null saveRequest throws
        // NullPointerException here. Renaming a SourceKind constant changes the text that is
        // written.
        dest.writeString(saveRequest.name());
        dest.writeParcelable(options, flags);
        dest.writeParcelable(settings, flags);
    }
}
