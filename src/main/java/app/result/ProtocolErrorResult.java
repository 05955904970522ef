/*
 * Parcelable result holding a Hi.i_2 payload, an optional initial UI type and intent data; a()
 * returns the UI type and c() the intent data. equals and hashCode cover all three fields.
 * writeToParcel writes them in a fixed order that the CREATOR has to read back in the same order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProtocolErrorResult extends Gi.A_2 {
    public static final Parcelable.Creator<ProtocolErrorResult> CREATOR = new unnamed.C_2(24);
    public final Hi.i_2 data;
    public final Hi.m initialUiType;
    public final Gi.N_2 intentData;

    public ProtocolErrorResult(Hi.i_2 data, Hi.m uiType, Gi.N_2 intentData) {
        // Only data and intentData go through Ul.l.f. initialUiType may be null, and every method
        // here allows for that.
        Ul.l.f(data, "data");
        Ul.l.f(intentData, "intentData");
        this.data = data;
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
        if (!(obj instanceof ProtocolErrorResult)) {
            return false;
        }
        ProtocolErrorResult protocolErrorResult = (ProtocolErrorResult) obj;
        // initialUiType is compared by reference, and the other two fields through Ul.l.a.
        if (!Ul.l.a(this.data, protocolErrorResult.data) || this.initialUiType != protocolErrorResult.initialUiType || !Ul.l.a(this.intentData, protocolErrorResult.intentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.data.hashCode() * 31;
        Hi.m uiType = this.initialUiType;
        // The hash is (data*31 + uiType-or-0)*31 + intentData. For example, hashes 2, null and 5
        // give (62+0)*31+5 = 1927.
        return this.intentData.hashCode() + ((hashCode + (uiType == null ? 0 : uiType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ProtocolError(data=" + this.data + ", initialUiType=" + this.initialUiType + ", intentData=" + this.intentData + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Ul.l.f(dest, "dest");
        this.data.writeToParcel(dest, i);
        Hi.m uiType = this.initialUiType;
        // A 0 or 1 flag comes first, and the type's name() string follows only when the type is
        // present.
        if (uiType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(uiType.name());
        }
        this.intentData.writeToParcel(dest, i);
    }
}
