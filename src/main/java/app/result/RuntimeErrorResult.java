/*
 * Parcelable result carrying a Throwable, an optional initial UI type and intent data; a() returns
 * the UI type and c() the intent data. equals and hashCode cover all three fields. writeToParcel
 * fixes the field order, and the CREATOR has to follow that order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class RuntimeErrorResult extends Gi.A_2 {
    public static final Parcelable.Creator<RuntimeErrorResult> CREATOR = new unnamed.C_2(25);
    public final Throwable throwable;
    public final Hi.m initialUiType;
    public final Gi.N_2 intentData;

    public RuntimeErrorResult(Throwable throwable, Hi.m initialUiType, Gi.N_2 intentData) {
        // Only throwable and intentData go through Ul.l.f. initialUiType may be null, and every
        // method here allows for that.
        Ul.l.f(throwable, "throwable");
        Ul.l.f(intentData, "intentData");
        this.throwable = throwable;
        this.initialUiType = initialUiType;
        this.intentData = intentData;
    }

    @Override
    public final Hi.m a() {
        return this.initialUiType;
    }

    @Override
    public final Gi.N_2 c() {
        return this.intentData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeErrorResult)) {
            return false;
        }
        RuntimeErrorResult runtimeErrorResult = (RuntimeErrorResult) obj;
        // The throwable and intent data are compared through Ul.l.a, and initialUiType by
        // reference.
        if (!Ul.l.a(this.throwable, runtimeErrorResult.throwable) || this.initialUiType != runtimeErrorResult.initialUiType || !Ul.l.a(this.intentData, runtimeErrorResult.intentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.throwable.hashCode() * 31;
        Hi.m uiType = this.initialUiType;
        // The hash is (throwable*31 + uiType-or-0)*31 + intentData. For example, hashes 3, null
        // and 7 give 93*31+7 = 2890.
        return this.intentData.hashCode() + ((hashCode + (uiType == null ? 0 : uiType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RuntimeError(throwable=" + this.throwable + ", initialUiType=" + this.initialUiType + ", intentData=" + this.intentData + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Ul.l.f(dest, "dest");
        // The throwable is written through Java serialization, so everything it references must be
        // serializable for the write to succeed.
        dest.writeSerializable(this.throwable);
        Hi.m uiType = this.initialUiType;
        // A 0 or 1 flag precedes the type name, which is written only when the type is present.
        if (uiType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(uiType.name());
        }
        this.intentData.writeToParcel(dest, i);
    }
}
