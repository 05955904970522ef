/*
 * Parcelable result holding an optional UI type code, an optional initial UI type and intent data;
 * a() returns the UI type and c() the intent data. equals and hashCode cover all three fields.
 * writeToParcel writes them in a fixed order that the CREATOR has to read back in the same order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoutResult extends Gi.A_2 {
    public static final Parcelable.Creator<TimeoutResult> CREATOR = new unnamed.C_2(27);
    public final String uiTypeCode;
    public final Hi.m initialUiType;
    public final Gi.N_2 intentData;

    public TimeoutResult(String uiTypeCode, Hi.m uiType, Gi.N_2 intentData) {
        // Only intentData goes through Ul.l.f here. Both uiTypeCode and initialUiType may be null,
        // and hashCode and writeToParcel allow for either.
        Ul.l.f(intentData, "intentData");
        this.uiTypeCode = uiTypeCode;
        this.initialUiType = uiType;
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
        if (!(obj instanceof TimeoutResult)) {
            return false;
        }
        TimeoutResult timeoutResult = (TimeoutResult) obj;
        // The code string and intent data are compared through Ul.l.a, and initialUiType by
        // reference.
        if (!Ul.l.a(this.uiTypeCode, timeoutResult.uiTypeCode) || this.initialUiType != timeoutResult.initialUiType || !Ul.l.a(this.intentData, timeoutResult.intentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String uiTypeCode = this.uiTypeCode;
        int hashCode = (uiTypeCode == null ? 0 : uiTypeCode.hashCode()) * 31;
        Hi.m uiType = this.initialUiType;
        // A null code or type adds 0. For example, both null with an intentData hash of 9 gives a
        // hash of 9.
        return this.intentData.hashCode() + ((hashCode + (uiType != null ? uiType.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Timeout(uiTypeCode=" + this.uiTypeCode + ", initialUiType=" + this.initialUiType + ", intentData=" + this.intentData + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Ul.l.f(dest, "dest");
        // Parcel.writeString accepts null, so a missing code needs no flag.
        dest.writeString(this.uiTypeCode);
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
