// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under the name the app's
// files use, with only what their calls use.
package app.media3;

import android.os.Parcel;

/** A new bank account as the picked option: its label and its details (d: the linked account). */
public final class ClipSelectionViewModel extends ParcelableValue {
    public final String label;
    public final Details details;

    /** The account details; d is the linked account (null for none). */
    public static final class Details {
        public final ji.b_2 d;

        public Details(ji.b_2 d) {
            this.d = d;
        }
    }

    public ClipSelectionViewModel(String label, Details details) {
        this.label = label;
        this.details = details;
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
