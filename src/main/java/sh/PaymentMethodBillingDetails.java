/*
 * Carries billing details across Android parcels. The public constructor nulls email or name by
 * mask bit and leaves phone null, while CREATOR rebuilds every field from a parcel written by
 * writeToParcel.
 */
package sh;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment method's billing details: the address (a), email, name and phone. Bits 2, 4 and 8 of
 * mask leave out the email, name and phone.
 */
public class PaymentMethodBillingDetails implements Parcelable {
    public final c_2 a;
    public final String email;
    public final String name;
    public final String phone;

    public PaymentMethodBillingDetails(c_2 address, String email, String name, int mask) {
        this.a = address;
        // Example: mask 6 sets bits 2 and 4, so email and name are both null; mask 0 keeps both as
        // given.
        this.email = (mask & 2) != 0 ? null : email;
        this.name = (mask & 4) != 0 ? null : name;
        this.phone = null;
    }

    private PaymentMethodBillingDetails(Parcel in) {
        // Reads in exactly the order writeToParcel writes (a, email, name, phone); reordering
        // either side alone shifts every later field. The class loader lets readValue resolve the
        // address type.
        this.a = (c_2) in.readValue(PaymentMethodBillingDetails.class.getClassLoader());
        this.email = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(a);
        out.writeString(email);
        out.writeString(name);
        out.writeString(phone);
    }

    public static final Creator<PaymentMethodBillingDetails> CREATOR = new Creator<PaymentMethodBillingDetails>() {
        @Override
        public PaymentMethodBillingDetails createFromParcel(Parcel in) {
            return new PaymentMethodBillingDetails(in);
        }

        @Override
        public PaymentMethodBillingDetails[] newArray(int size) {
            return new PaymentMethodBillingDetails[size];
        }
    };
}
