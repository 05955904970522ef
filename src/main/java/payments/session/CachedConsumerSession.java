/*
 * Immutable parcelable record of a consumer's email, phone, client secret, optional publishable
 * key and verified flag; equality, hash, text and parcel output all cover the same five fields.
 */
package payments.session;

import app.garnerex.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;

public final class CachedConsumerSession implements Parcelable {
    public static final Creator<CachedConsumerSession> CREATOR = new TypedParcelCreator(15);
    public final String clientSecret;
    public final String emailAddress;
    public final String phoneNumber;
    public final String publishableKey;
    public final boolean verified;

    /**
     * Email, phone and client secret must be non-null; the publishable key may be null.
     */
    public CachedConsumerSession(
            String emailAddress,
            String phoneNumber,
            String clientSecret,
            String publishableKey,
            boolean isVerified
    ) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.clientSecret = clientSecret;
        this.publishableKey = publishableKey;
        this.verified = isVerified;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedConsumerSession safe)) return false;

        if (!Intrinsics.areEqual(emailAddress, safe.emailAddress)) return false;
        if (!Intrinsics.areEqual(phoneNumber, safe.phoneNumber)) return false;
        if (!Intrinsics.areEqual(clientSecret, safe.clientSecret)) return false;
        if (!Intrinsics.areEqual(publishableKey, safe.publishableKey)) return false;
        if (verified != safe.verified) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, passing 31 as the step factor; a null publishable key
        // counts as 0, and the flag adds Boolean.hashCode, 1231 for true or 1237 for false.
        int result = AppUtils.hashStep(AppUtils.hashStep(emailAddress.hashCode() * 31, 31, phoneNumber), 31, clientSecret);
        result = (result + (publishableKey == null ? 0 : publishableKey.hashCode())) * 31;
        return Boolean.hashCode(verified) + result;
    }

    @Override
    public final String toString() {
        // The text lists every field in constructor order and ends with the flag.
        StringBuilder builder = AppUtils.buildFive(
                "CachedConsumerSession(emailAddress=",
                emailAddress,
                ", phoneNumber=",
                phoneNumber,
                ", clientSecret="
        );

        androidx.fragment.app.r_2.u(builder, clientSecret, ", publishableKey=", publishableKey, ", isVerified=");
        return HashUtils.appendBoolean(builder, verified, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes email, phone, secret, key, then the flag as 1 or 0; the creator must read them
        // back in this order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(emailAddress);
        dest.writeString(phoneNumber);
        dest.writeString(clientSecret);
        dest.writeString(publishableKey);
        dest.writeInt(verified ? 1 : 0);
    }
}
