package app.media3;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.music.ActionCreator;

import label.ButtonLabelResolver;
import payment.BillingDetailsParams;

/**
 * A custom payment method: its id, the billing details, its label, its icon and its light and dark icon addresses. Written in the order ActionCreator kind 23 reads it back.
 */
public final class TrackSource extends ParcelableValue {
    public static final Parcelable.Creator<TrackSource> CREATOR = new ActionCreator(23);

    public final String id;
    public final BillingDetailsParams billingDetails;
    public final ButtonLabelResolver label;
    public final int iconResource;
    public final String lightIconUrl;
    public final String darkIconUrl;

    public TrackSource(String id, BillingDetailsParams billingDetails, ButtonLabelResolver label, int iconResource, String lightIconUrl, String darkIconUrl) {
        this.id = id;
        this.billingDetails = billingDetails;
        this.label = label;
        this.iconResource = iconResource;
        this.lightIconUrl = lightIconUrl;
        this.darkIconUrl = darkIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(billingDetails, flags);
        dest.writeParcelable(label, flags);
        dest.writeInt(iconResource);
        dest.writeString(lightIconUrl);
        dest.writeString(darkIconUrl);
    }
}
