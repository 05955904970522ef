/*
 * Parcelable holder of one non-null interest string; equality, hash code and toString all come
 * from that string alone, and writeToParcel writes just it, so the parcel carries a single string.
 */
package app.editor.effects;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InterestData implements Parcelable {
    public static final Parcelable.Creator<InterestData> CREATOR = new InterestDataCreator(0);
    public final String interest;

    public InterestData(String str) {
        // A null interest throws here, so hashCode and equals can read the field without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "interest");
        this.interest = str;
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
        if (!(obj instanceof InterestData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interest, ((InterestData) obj).interest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interest.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concat3("InterestData(interest=", this.interest, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.interest);
    }
}
