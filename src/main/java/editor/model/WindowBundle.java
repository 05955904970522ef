/*
 * Immutable, parcelable time window on one track, given by a track index and start and end times
 * in milliseconds. The parcel layout is the index as an int, then start and end as longs, in that
 * order.
 */
package editor.model;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;

import parcel.ParcelCreator;

public final class WindowBundle implements Parcelable {
    public static final Parcelable.Creator<WindowBundle> CREATOR = new ParcelCreator(11);
    public final long endMs;
    public final long startMs;
    public final int trackIndex;

    public WindowBundle(int trackIndex, long startMs, long endMs) {
        this.trackIndex = trackIndex;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * Nothing orders the two ends. A window from 2000 to 5000 gives 3000, and one from 5000 to
     * 2000 gives -3000.
     */
    public final long getDurationMs() {
        return this.endMs - this.startMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowBundle)) {
            return false;
        }
        WindowBundle windowBundle = (WindowBundle) obj;
        if (this.trackIndex != windowBundle.trackIndex || this.startMs != windowBundle.startMs) {
            return false;
        }
        return this.endMs == windowBundle.endMs;
    }

    public int hashCode() {
        // trackIndex, startMs and endMs are chained with factor 31, so all three affect the hash.
        int hashCode = Integer.hashCode(this.trackIndex) * 31;
        int combineLong = HashUtils.combineLong(this.startMs, hashCode, 31);
        return Long.hashCode(this.endMs) + combineLong;
    }

    public String toString() {
        // Track 1 from 0 to 2500 prints as WindowBundle(1:[0 - 2500]).
        return "WindowBundle(" + this.trackIndex + ":[" + this.startMs + " - " + this.endMs + "])";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        l.f(out, "dest");
        out.writeInt(this.trackIndex);
        out.writeLong(this.startMs);
        out.writeLong(this.endMs);
    }
}
