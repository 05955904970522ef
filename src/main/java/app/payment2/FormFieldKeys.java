/*
 * Names the fields of a payment form by API name, with a kept/ignored flag and an optional
 * destination marker. For the billing details as a whole it also carries which details are
 * collected. equals, hashCode, toString and writeToParcel use only v1, ignoreField and
 * destination, so the four collection modes change neither equality nor what is written. CREATOR
 * hands reading back to ComponentParcelCreator with kind 3.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import app.billing.Mode;
import app.billing.SessionStateValue;

/**
 * Identifies a field of a payment form by its API name; ignoreField marks fields whose values are
 * not sent, and destination tells where the value goes (a marker, null for the default). The
 * well-known fields are shared constants.
 */
public final class FormFieldKeys implements Parcelable, AnimationStartListener {
    /**
     * Kind 3 picks this type in the shared creator, which has to read the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FormFieldKeys> CREATOR = new ComponentParcelCreator(3);

    /** Companion of the constants (kept for callers that touch it before reading one). */
    public static final Object Companion = new Object();

    /**
     * Each constant goes through the private constructor, so it is kept (not ignored), has no
     * destination, and all its modes are Automatic.
     */
    public static final FormFieldKeys Name = new FormFieldKeys("billing_details[name]");
    public static final FormFieldKeys Email = new FormFieldKeys("billing_details[email]");
    public static final FormFieldKeys Phone = new FormFieldKeys("billing_details[phone]");
    public static final FormFieldKeys Line1 = new FormFieldKeys("billing_details[address][line1]");
    public static final FormFieldKeys Line2 = new FormFieldKeys("billing_details[address][line2]");
    public static final FormFieldKeys City = new FormFieldKeys("billing_details[address][city]");
    public static final FormFieldKeys State = new FormFieldKeys("billing_details[address][state]");
    public static final FormFieldKeys PostalCode = new FormFieldKeys("billing_details[address][postal_code]");
    public static final FormFieldKeys Country = new FormFieldKeys("billing_details[address][country]");
    public static final FormFieldKeys cardNumber = new FormFieldKeys("card[number]");
    public static final FormFieldKeys cardBrand = new FormFieldKeys("card[networks][preferred]");
    public static final FormFieldKeys expiryMonth = new FormFieldKeys("card[exp_month]");
    public static final FormFieldKeys expiryYear = new FormFieldKeys("card[exp_year]");
    public static final FormFieldKeys AUTOCOMPLETE_KEY = new FormFieldKeys("autocomplete");
    public static final FormFieldKeys CBC_DISCLAIMER = new FormFieldKeys("cbc_disclaimer");
    public static final FormFieldKeys FALLBACK = new FormFieldKeys("fallback");
    public static final FormFieldKeys LEADING_FIELD = new FormFieldKeys("leading_field");
    public static final FormFieldKeys FIRST_PART = new FormFieldKeys("first_part");
    public static final FormFieldKeys SECOND_PART = new FormFieldKeys("second_part");
    public static final FormFieldKeys THIRD_PART = new FormFieldKeys("third_part");
    public static final FormFieldKeys FOURTH_PART = new FormFieldKeys("fourth_part");
    public static final FormFieldKeys FIFTH_PART = new FormFieldKeys("fifth_part");
    public static final FormFieldKeys SIXTH_PART = new FormFieldKeys("sixth_part");
    public static final FormFieldKeys TRAILING_FIELD = new FormFieldKeys("trailing_field");
    public static final FormFieldKeys PASSTHROUGH_KEY = new FormFieldKeys("passthrough");
    public static final FormFieldKeys RAW_VALUE = new FormFieldKeys("raw_value");

    /**
     * The API name. equals and hashCode call methods on it, so a null v1 throws
     * NullPointerException there.
     */
    public final String v1;
    public final boolean ignoreField;
    public final ParcelableMarker destination;
    /**
     * Which billing details are collected (name, email, phone; address), when this stands for the
     * billing details as a whole (the card form's configuration); Automatic for a single field.
     */
    public final SessionStateValue name;
    public final SessionStateValue email;
    public final SessionStateValue phone;
    public final Mode address;

    /**
     * A single field, so all four modes are fixed to Automatic.
     */
    public FormFieldKeys(String v1, boolean ignoreField, ParcelableMarker destination) {
        this.v1 = v1;
        this.ignoreField = ignoreField;
        this.destination = destination;
        this.name = SessionStateValue.Automatic;
        this.email = SessionStateValue.Automatic;
        this.phone = SessionStateValue.Automatic;
        this.address = Mode.Automatic;
    }

    /** The billing details as a whole, collected as the given modes say. */
    public FormFieldKeys(SessionStateValue name, SessionStateValue email, SessionStateValue phone, Mode address) {
        // Every whole-details key gets the same name, flag and null destination, so any two such
        // keys are equal and hash alike, whatever their modes.
        this.v1 = "billing_details";
        this.ignoreField = false;
        this.destination = null;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    private FormFieldKeys(String v1) {
        this(v1, false, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in order: the name, then ignoreField as 1 or 0, then the destination, which
        // writeParcelable also accepts when it is null. The modes are not written.
        dest.writeString(this.v1);
        dest.writeInt(this.ignoreField ? 1 : 0);
        dest.writeParcelable(this.destination, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldKeys)) {
            return false;
        }
        FormFieldKeys that = (FormFieldKeys) other;
        // Objects.equals covers a null destination. For example, Email equals new
        // FormFieldKeys("billing_details[email]", false, null), because all three compared fields
        // match.
        return this.v1.equals(that.v1) && this.ignoreField == that.ignoreField
                && java.util.Objects.equals(this.destination, that.destination);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1237 for false and 1231 for true. For a kept field with no
        // destination, the result is (v1.hashCode() * 31 + 1237) * 31 + 0. Equal keys therefore
        // always hash alike.
        int result = this.v1.hashCode() * 31 + Boolean.hashCode(this.ignoreField);
        return result * 31 + (this.destination == null ? 0 : this.destination.hashCode());
    }

    @Override
    public String toString() {
        // The text uses the name IdentifierSpec and leaves out the collection modes, so two
        // whole-details keys print alike whatever their modes.
        return "IdentifierSpec(v1=" + this.v1 + ", ignoreField=" + this.ignoreField + ", destination=" + this.destination + ")";
    }
}
