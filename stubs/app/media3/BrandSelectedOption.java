// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.media3;

import cards.CardBrand;
import android.os.Parcel;

/** A card payment option whose brand the customer chose: the brand and the string resource of its label. */
public class BrandSelectedOption extends ParcelableValue {
    public final CardBrand brand;
    public final int labelRes;

    public BrandSelectedOption(CardBrand brand, int labelRes) {
        this.brand = brand;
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
