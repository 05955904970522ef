/*
 * Parcelable value carrying a title, a MusicEffectType and a Uri, all required, with value
 * equality, hashing, toString and parcel writing over the same three fields.
 */
package export;

import app.result.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

public final class MusicEffectExportData implements Parcelable {
    public final String title;
    public final MusicEffectType type;
    public final Uri uri;

    /**
     * Each argument is checked for null, so hashCode, name() and writeToParcel can use the fields
     * without further checks.
     */
    public MusicEffectExportData(String title, MusicEffectType type, Uri uri) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.title = title;
        this.type = type;
        this.uri = uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicEffectExportData)) {
            return false;
        }
        MusicEffectExportData data = (MusicEffectExportData) other;
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        // type is an enum, so a reference comparison decides equality.
        if (this.type != data.type) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, data.uri);
    }

    @Override
    public final int hashCode() {
        // A 31-based combination over title, type and uri in that order, consistent with equals.
        int result = this.title.hashCode();
        result = this.type.hashCode() + (result * 31);
        return this.uri.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicEffectExportData(title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        // The enum is written by name rather than by ordinal. A reader has to turn the name back
        // into a MusicEffectType and read title, type and uri in this same order.
        dest.writeString(this.type.name());
        // The Uri is written as a nested Parcelable, and the caller's flags are passed through to
        // it.
        dest.writeParcelable(this.uri, flags);
    }

    public static final Parcelable.Creator<MusicEffectExportData> CREATOR = new ParcelCreator(3);
}
