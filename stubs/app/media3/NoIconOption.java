// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import labels.ButtonLabelResolver;
import android.os.Parcel;

/** A payment option shown without an icon: its label and payment code. */
public class NoIconOption extends ParcelableValue {
    public final ButtonLabelResolver label;
    public final String code;

    public NoIconOption(ButtonLabelResolver label, String code) {
        this.label = label;
        this.code = code;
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
