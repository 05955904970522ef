// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// A completed result: the payment data (Xh.CustomPaymentMethodSelection) and an optional billing record (sh.PaymentMethodBillingDetails)
// (ParcelCreator kind 2).
package Ah;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import Xh.CustomPaymentMethodSelection;

import sh.PaymentMethodBillingDetails;

public final class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new ParcelCreator(2);

    public final CustomPaymentMethodSelection a;
    public final PaymentMethodBillingDetails b;

    public e_2(CustomPaymentMethodSelection a, PaymentMethodBillingDetails b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        a.writeToParcel(out, flags);
        out.writeParcelable(b, flags);
    }
}
