// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** A new card: its create params (b), brand (c), the customer's save choice (d), options (e) and extra params (f). */
public final class p_2 extends w_2 {
    public final sh.PaymentMethodCreateParams b;
    public final sh.o_2 c;
    public final j_2 d;
    public final sh.PaymentMethodOptionsParams e;
    public final sh.PaymentMethodExtraParams f;

    public p_2(sh.PaymentMethodCreateParams paymentMethodCreateParams, sh.o_2 brand, j_2 customerRequestedSave, sh.PaymentMethodOptionsParams paymentMethodOptionsParams, sh.PaymentMethodExtraParams paymentMethodExtraParams) {
        this.b = paymentMethodCreateParams;
        this.c = brand;
        this.d = customerRequestedSave;
        this.e = paymentMethodOptionsParams;
        this.f = paymentMethodExtraParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
