package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import label.ButtonLabelResolver;
import payment.BillingDetailsParams;

/**
 * An external payment method: its type, the billing details, its label and its light and dark icon addresses. Written in the order ActionCreator kind 22 reads it back.
 */
public final class AudioSource extends ParcelableValue {
    public static final Parcelable.Creator<AudioSource> CREATOR = new ActionCreator(22);

    public final String type;
    public final BillingDetailsParams billingDetails;
    public final ButtonLabelResolver label;
    public final String lightIconUrl;
    public final String darkIconUrl;

    public AudioSource(String type, BillingDetailsParams billingDetails, ButtonLabelResolver label, String lightIconUrl, String darkIconUrl) {
        this.type = type;
        this.billingDetails = billingDetails;
        this.label = label;
        this.lightIconUrl = lightIconUrl;
        this.darkIconUrl = darkIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(billingDetails, flags);
        dest.writeParcelable(label, flags);
        dest.writeString(lightIconUrl);
        dest.writeString(darkIconUrl);
    }
}
