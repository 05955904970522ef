// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** Link picked as the payment option: whether Link express is used (a), and the Link account details (b, c). */
public final class o_2 extends app.media3.B_2 {
    public final boolean a;
    public final Object b;
    public final Object c;

    public o_2(boolean useLinkExpress, Object selectedPayment, Object shippingAddress, int defaults) {
        this.a = useLinkExpress;
        this.b = selectedPayment;
        this.c = shippingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
