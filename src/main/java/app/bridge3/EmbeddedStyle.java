/*
 * Wraps one non-null style value as a Parcelable, with equality, hashing and the text form all
 * delegated to that style. A shared default instance is built from the editor's default style.
 */
package app.bridge3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedStyle implements Parcelable {
    public static final Parcelable.Creator<EmbeddedStyle> CREATOR = new CacheStorage(9);
    public static final EmbeddedStyle DEFAULT = new EmbeddedStyle(EditorViewModel2.DEFAULT);
    public final GarneRexViewModel style;

    public EmbeddedStyle(GarneRexViewModel style) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.style = style;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedStyle)) {
            return false;
        }
        EmbeddedStyle embeddedStyle = (EmbeddedStyle) obj;
        // Two instances are equal exactly when their styles are equal, which matches hashCode
        // using the style's hash.
        return Intrinsics.areEqual(this.style, embeddedStyle.style);
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Embedded(style=" + this.style + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the style is written, as a nested Parcelable, so its own class writes its fields.
        dest.writeParcelable(this.style, flags);
    }
}
