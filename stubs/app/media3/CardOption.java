// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import app.payment.model.PaymentDetails;
import android.os.Parcel;

/** A card payment option: the card details and where the card came from (null for entered here). */
public class CardOption extends ParcelableValue {
    public final PaymentDetails details;
    public final CardSourceType sourceType;

    public CardOption(PaymentDetails details, CardSourceType sourceType) {
        this.details = details;
        this.sourceType = sourceType;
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
