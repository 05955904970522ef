// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import android.os.Parcel;

/** A picked text value; value.text is the text (null for none). */
public final class StringParcelable extends ParcelableValue {
    public final Text value;

    public StringParcelable(Text value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The option stays in memory; nothing of it is written. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** The text a string value holds. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
