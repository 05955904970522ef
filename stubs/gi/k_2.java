// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package gi;

import android.os.Parcel;

/** A picked payment option with its own icon: light (f) and dark (g) icon addresses. */
public final class k_2 extends app.media3.B_2 {
    public final String f;
    public final String g;

    public k_2(String lightThemeIconUrl, String darkThemeIconUrl) {
        this.f = lightThemeIconUrl;
        this.g = darkThemeIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.f);
        dest.writeString(this.g);
    }
}
