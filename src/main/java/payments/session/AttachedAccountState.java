/*
 * Parcelable holder for one attached account, which may be null; equality, hash and text all
 * derive from that single field.
 */
package payments.session;

import app.accounts.AttachedAccount;

import app.garnerex.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachedAccountState implements Parcelable {
    /**
     * Reading is done by the shared creator, so it must mirror what writeToParcel writes.
     */
    public static final Creator<AttachedAccountState> CREATOR = new TypedParcelCreator(14);
    public final AttachedAccount paymentAccount;

    public AttachedAccountState(AttachedAccount nextPossibleList) {
        paymentAccount = nextPossibleList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachedAccountState safe)) return false;

        if (!Intrinsics.areEqual(paymentAccount, safe.paymentAccount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null account hashes to 0, matching equals, which treats two null accounts as equal.
        return paymentAccount == null ? 0 : paymentAccount.hashCode();
    }

    @Override
    public final String toString() {
        return "State(attachedPaymentAccount=" + paymentAccount + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The account is written with its class name via writeParcelable, and null is allowed.
        dest.writeParcelable(paymentAccount, flags);
    }
}
