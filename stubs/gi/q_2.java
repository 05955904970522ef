// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** A picked custom payment method: light (d) and dark (e) icon addresses. */
public final class q_2 extends app.media3.B_2 {
    public final String d;
    public final String e;

    public q_2(String lightThemeIconUrl, String darkThemeIconUrl) {
        this.d = lightThemeIconUrl;
        this.e = darkThemeIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.d);
        dest.writeString(this.e);
    }
}
