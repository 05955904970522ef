// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** An external payment method as the picked option; its source names it (h). */
public final class ClippingTransitionListener extends ParcelableValue {
    public final Source source;

    /** What names the option. */
    public interface Source {
        String h();
    }

    public ClippingTransitionListener(Source source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The stand-in writes nothing. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
