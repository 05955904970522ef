package app.media3;

import android.os.Parcel;

/**
 * A saved payment method picked in the payment sheet (see ParcelableValue); paymentMethod is the
 * saved method itself.
 */
public class SavedValue extends ParcelableValue {
    public final Object paymentMethod;

    public SavedValue(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The saved method stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
