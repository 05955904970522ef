/*
 * Parcelable value pairing a text and a link string with a start and end time in milliseconds.
 * Both strings are required, and equality, hashing, toString and parcel writing all cover the same
 * four fields in the same order.
 */
package export;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import app.result.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextLinkData implements Parcelable {
    public final String text;
    public final String link;
    public final long startTimeMs;
    public final long endTimeMs;

    /**
     * Only the strings are checked; any pair of long times is accepted, including an end before
     * the start.
     */
    public TextLinkData(String text, String link, long startTimeMs, long endTimeMs) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        this.text = text;
        this.link = link;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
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
        if (!(other instanceof TextLinkData)) {
            return false;
        }
        TextLinkData data = (TextLinkData) other;
        if (!Intrinsics.areEqual(this.text, data.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, data.link)) {
            return false;
        }
        // Times are compared exactly as longs.
        if (this.startTimeMs != data.startTimeMs) {
            return false;
        }
        return this.endTimeMs == data.endTimeMs;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        result = AppUtils.combineHashString(result * 31, 31, this.link);
        result = HashUtils.combineHashLong(this.startTimeMs, result, 31);
        // endTimeMs is added last without a multiply. Long.hashCode XORs the two 32-bit halves, so
        // 5000 hashes to 5000 while 1L << 32 hashes to 1.
        return Long.hashCode(this.endTimeMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextLinkData(text=");
        sb.append(this.text);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", startTimeMs=");
        sb.append(this.startTimeMs);
        sb.append(", endTimeMs=");
        sb.append(this.endTimeMs);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields are written as text, link, start, end: two strings and then two longs. Whatever
        // reads the parcel must read them back in that same order.
        dest.writeString(this.text);
        dest.writeString(this.link);
        dest.writeLong(this.startTimeMs);
        dest.writeLong(this.endTimeMs);
    }

    public static final Parcelable.Creator<TextLinkData> CREATOR = new ParcelCreator(4);
}
