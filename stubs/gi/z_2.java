// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** A saved payment method picked as the payment option: the method (b), its wallet (c) and options (d). */
public final class z_2 extends app.media3.B_2 {
    public final sh.g2_2 b;
    public final Object c;
    public final Object d;

    public z_2(sh.g2_2 paymentMethod, Object walletType, Object paymentMethodOptionsParams) {
        this.b = paymentMethod;
        this.c = walletType;
        this.d = paymentMethodOptionsParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
