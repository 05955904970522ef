// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import labels.ButtonLabelResolver;
import android.os.Parcel;

/** A payment option with its own icon, label and payment code. */
public class PaymentOptionRes extends ParcelableValue {
    public final int iconRes;
    public final ButtonLabelResolver label;
    public final String code;

    public PaymentOptionRes(int iconRes, ButtonLabelResolver label, String code) {
        this.iconRes = iconRes;
        this.label = label;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The option stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
