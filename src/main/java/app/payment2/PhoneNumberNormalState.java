/*
 * Holds one NavigationTarget as a parcelable action, defaulting to HIDDEN, and returns it from
 * getAction. Two instances are equal, and hash alike, only through that single target. For
 * parceling, only the target's name string is written, and Android uses the CREATOR field to
 * rebuild instances.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberNormalState extends ParcelableAction {
    public static final Parcelable.Creator<PhoneNumberNormalState> CREATOR;

    public final NavigationTarget phoneNumberState;

    static {
        CREATOR = new ComponentParcelCreator(0);
    }

    public PhoneNumberNormalState() {
        this(NavigationTarget.HIDDEN);
    }

    public PhoneNumberNormalState(NavigationTarget phoneNumberState) {
        super();
        // Rejecting null here lets equals, hashCode and writeToParcel dereference the field
        // without checks.
        Intrinsics.checkNotNullParameter(phoneNumberState, "phoneNumberState");
        this.phoneNumberState = phoneNumberState;
    }

    @Override
    public final NavigationTarget getAction() {
        return this.phoneNumberState;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberNormalState)) {
            return false;
        }
        PhoneNumberNormalState phoneNumberNormalState = (PhoneNumberNormalState) obj;
        // Compares only the target, so it stays consistent with hashCode, which hashes that same
        // field.
        return this.phoneNumberState == phoneNumberNormalState.phoneNumberState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.phoneNumberState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Normal(phoneNumberState=" + this.phoneNumberState + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        // Writes just the constant's name, for example "HIDDEN", so whatever reads the parcel must
        // turn that string back into a constant by name.
        out.writeString(this.phoneNumberState.name());
    }
}
