/*
 * Pairs a URI with a Rotation as an immutable, Parcelable value, and EMPTY pairs Uri.EMPTY with
 * ROTATION_0. Equality needs an equal URI and the same Rotation constant, and the hash is the URI
 * hash times 31 plus the rotation hash. The parcel holds the URI through writeParcelable, followed
 * by the rotation's name. Draft writes a preview inline through this method, so its reader must
 * take these two values in the same order.
 */
package app.media2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelableCreatorFactory;
import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.core.Rotation;

public final class Preview implements Parcelable {

    public static final Creator<Preview> CREATOR = new ParcelableCreatorFactory(3);

    @NonNull
    public final Uri uri;

    @NonNull
    public final Rotation rotation;

    static public final Preview EMPTY = new Preview(Uri.EMPTY, Rotation.ROTATION_0);

    public Preview(@NonNull Uri uri, @NonNull Rotation rotation) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.rotation = rotation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Preview)) return false;

        if (!Intrinsics.areEqual(this.uri, ((Preview) other).uri))
            return false;

        return this.rotation == ((Preview) other).rotation;
    }

    @Override
    public int hashCode() {
        int result = this.uri.hashCode() * 31;
        return result + this.rotation.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Preview(uri=" + this.uri + ", rotation=" + this.rotation + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.uri, flags);
        dest.writeString(rotation.name());
    }
}
