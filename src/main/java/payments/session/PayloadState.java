/*
 * Parcelable holder for a required, non-null payload; equality, hash and text follow the payload.
 */
package payments.session;

import app.garnerex.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.payloads.Payload;

public final class PayloadState implements Parcelable {
    public static final Creator<PayloadState> CREATOR = new TypedParcelCreator(13);
    public final Payload payload;

    public PayloadState(Payload file) {
        // A null payload is rejected here, which lets hashCode call it without a null check.
        Intrinsics.checkNotNullParameter(file, "payload");
        payload = file;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayloadState safe)) return false;

        if (!Intrinsics.areEqual(payload, safe.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        return "State(payload=" + payload + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Unlike writeParcelable, this writes no class name here, so the creator must rebuild the
        // payload from its fields directly.
        payload.writeToParcel(dest, flags);
    }
}
