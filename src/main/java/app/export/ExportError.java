/*
 * Export state carrying one ExportErrorType. Two errors are equal exactly when their types are the
 * same constant, and the hash and text form depend on the type alone. It is Parcelable through
 * ExportStateCreator, and writeToParcel stores nothing but the type.
 */
package app.export;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.kotlin.Intrinsics;

import parcel.ExportStateCreator;

public final class ExportError extends ClippingTransitionListener implements Parcelable {
    public static final Parcelable.Creator<ExportError> CREATOR = new ExportStateCreator(7);
    public final ExportErrorType type;

    public ExportError(ExportErrorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportError)) {
            return false;
        }
        ExportError other = (ExportError) obj;
        return this.type == other.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "Error(type=" + this.type + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the constant's name() goes into the parcel, so ExportErrorType.valueOf on that
        // string gives the constant back.
        parcel.writeString(this.type.name());
    }
}
