package selection;

import android.os.Parcel;

import app.media3.ParcelableValue;
import paymentmodel.PaymentMethodParams;

/**
 * The payment method chosen in the sheet: the confirmed details it came from, the id of a saved
 * method, and the parameters to create a new one with.
 */
public class PaymentSelection extends ParcelableValue {
    public final Object details;
    public final String paymentMethodId;
    public final PaymentMethodParams params;

    public PaymentSelection(Object details, String paymentMethodId, PaymentMethodParams params) {
        this.details = details;
        this.paymentMethodId = paymentMethodId;
        this.params = params;
    }

    /**
     * A copy in which the details always stay, and each further field whose bit is set in mask
     * (2 the saved method's id, 4 the parameters) keeps the selection's value instead of taking
     * the one given.
     */
    public static PaymentSelection copy(PaymentSelection selection, String paymentMethodId, PaymentMethodParams params, int mask) {
        return new PaymentSelection(
                selection.details,
                (mask & 2) != 0 ? selection.paymentMethodId : paymentMethodId,
                (mask & 4) != 0 ? selection.params : params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Only the saved method's id is written; the details and parameters stay in memory. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentMethodId);
    }
}
