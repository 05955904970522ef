/*
 * Parcelable value type that holds one non-null title string. Equality, the hash code and toString
 * all depend on the title alone, and writeToParcel writes only the title string to the parcel.
 */
package app.dispatch6;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

public final class SerializableColorV1Effect implements Parcelable {
    public static final Parcelable.Creator<SerializableColorV1Effect> CREATOR = new SessionParcelCreator(2);
    public final String title;

    public SerializableColorV1Effect(String title) {
        // A null title is rejected here, so equals, hashCode and writeToParcel can use the field
        // without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableColorV1Effect)) {
            return false;
        }
        SerializableColorV1Effect serializableColorV1Effect = (SerializableColorV1Effect) obj;
        return Intrinsics.areEqual(title, serializableColorV1Effect.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return AppUtils.concat3("SerializableColorV1Effect(title=", title, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(title);
    }
}
