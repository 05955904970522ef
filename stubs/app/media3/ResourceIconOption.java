// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import labels.ButtonLabelResolver;
import android.os.Parcel;

/** A payment option with an icon resource and a label. */
public class ResourceIconOption extends ParcelableValue {
    public final int iconRes;
    public final ButtonLabelResolver label;

    public ResourceIconOption(int iconRes, ButtonLabelResolver label) {
        this.iconRes = iconRes;
        this.label = label;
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
