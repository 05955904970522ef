// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import android.os.Parcel;

/** A payment option with an icon resource and the string resource of its label. */
public class SimpleOption extends ParcelableValue {
    public final int iconRes;
    public final int labelRes;

    public SimpleOption(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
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
