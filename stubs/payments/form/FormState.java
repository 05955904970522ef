// Stand-in for the Stripe SDK's payment form state (the Stripe SDK is not part of this build): the
// eight values TypedParcelCreator kind 20 reads, written back in the same order.
package payments.form;

import android.os.Parcel;
import android.os.Parcelable;

import app.garnerex.TypedParcelCreator;
import app.media3.ParcelableValue;
import app.payment3.PaymentMethodMetadata;
import payments.billing.PaymentDetails;
import payments.selection.Selection;

public final class FormState implements Parcelable {
    public static final Parcelable.Creator<FormState> CREATOR = new TypedParcelCreator(20);

    public final String text;
    public final PaymentMethodMetadata metadata;
    public final boolean flag;
    public final PaymentDetails details;
    public final Selection selection;
    public final String label;
    public final Integer number;
    public final ParcelableValue value;

    public FormState(String text, PaymentMethodMetadata metadata, boolean flag, PaymentDetails details,
                     Selection selection, String label, Integer number, ParcelableValue value) {
        this.text = text;
        this.metadata = metadata;
        this.flag = flag;
        this.details = details;
        this.selection = selection;
        this.label = label;
        this.number = number;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        this.metadata.writeToParcel(dest, flags);
        dest.writeInt(this.flag ? 1 : 0);
        this.details.writeToParcel(dest, flags);
        dest.writeParcelable(this.selection, flags);
        dest.writeString(this.label);
        if (this.number == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.number);
        }
        dest.writeParcelable(this.value, flags);
    }
}
