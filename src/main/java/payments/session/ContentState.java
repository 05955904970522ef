/*
 * Parcelable holder for a single, possibly null, payload content, compared and hashed by that
 * value alone.
 */
package payments.session;

import app.garnerex.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.payloads.PayloadContent;

public final class ContentState implements Parcelable {
    /**
     * The shared creator reads back what writeToParcel writes, so the two must stay in step.
     */
    public static final Creator<ContentState> CREATOR = new TypedParcelCreator(18);
    public final PayloadContent content;

    public ContentState(PayloadContent content) {
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentState safe)) return false;

        return Intrinsics.areEqual(this.content, safe.content);
    }

    @Override
    public final int hashCode() {
        // Null content hashes to 0, consistent with equals treating two nulls as equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        return "State(content=" + content + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable records the class name too and accepts null.
        dest.writeParcelable(content, flags);
    }
}
