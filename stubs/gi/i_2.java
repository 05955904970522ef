// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** A picked external payment method: light (e) and dark (f) icon addresses. */
public final class i_2 extends app.media3.B_2 {
    public final String e;
    public final String f;

    public i_2(String lightThemeIconUrl, String darkThemeIconUrl) {
        this.e = lightThemeIconUrl;
        this.f = darkThemeIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.e);
        dest.writeString(this.f);
    }
}
