/*
 * Parcelable result holding a UI type code string, an optional initial UI type and intent data;
 * a() returns the UI type and c() the intent data. equals and hashCode cover all three fields.
 * writeToParcel writes them in a fixed order that the CREATOR has to mirror.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class SucceededResult extends Gi.A_2 {
    public static final Parcelable.Creator<SucceededResult> CREATOR = new unnamed.C_2(26);
    public final String uiTypeCode;
    public final Hi.m initialUiType;
    public final Gi.N_2 intentData;

    public SucceededResult(String uiTypeCode, Hi.m initialUiType, Gi.N_2 intentData) {
        // uiTypeCode and intentData go through Ul.l.f, but initialUiType does not and may be null.
        Ul.l.f(uiTypeCode, "uiTypeCode");
        Ul.l.f(intentData, "intentData");
        this.uiTypeCode = uiTypeCode;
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
        if (!(obj instanceof SucceededResult)) {
            return false;
        }
        SucceededResult succeededResult = (SucceededResult) obj;
        // The code string and intent data are compared through Ul.l.a, and initialUiType by
        // reference.
        if (!Ul.l.a(this.uiTypeCode, succeededResult.uiTypeCode) || this.initialUiType != succeededResult.initialUiType || !Ul.l.a(this.intentData, succeededResult.intentData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uiTypeCode.hashCode() * 31;
        Hi.m uiType = this.initialUiType;
        // The hash is (code*31 + uiType-or-0)*31 + intentData. For example, hashes 1, null and 4
        // give 31*31+4 = 965.
        return this.intentData.hashCode() + ((hashCode + (uiType == null ? 0 : uiType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Succeeded(uiTypeCode=" + this.uiTypeCode + ", initialUiType=" + this.initialUiType + ", intentData=" + this.intentData + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Ul.l.f(dest, "dest");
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
