/*
 * Pairs a VideoRecordRange with a millisecond position. Equality needs both to match, and the
 * Parcel form is the range's own fields followed by the position.
 */
package editor.model;

import Ul.l;

import android.os.Parcel;
import android.os.Parcelable;

import app.core2.SegmentsKt;

import parcel.ParcelCreator;

public final class TimedVideo implements Parcelable {
    public static final Parcelable.Creator<TimedVideo> CREATOR = new ParcelCreator(7);
    public final VideoRecordRange video;
    public final long positionMs;

    public TimedVideo(VideoRecordRange video, long positionMs) {
        l.f(video, "video");
        this.video = video;
        this.positionMs = positionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedVideo)) {
            return false;
        }
        TimedVideo timedVideo = (TimedVideo) obj;
        if (!l.a(this.video, timedVideo.video)) {
            return false;
        }
        return this.positionMs == timedVideo.positionMs;
    }

    public int hashCode() {
        // The range's hash times 31 plus the position's hash, so both fields affect the result.
        return Long.hashCode(this.positionMs) + (this.video.hashCode() * 31);
    }

    public String toString() {
        return this.positionMs + " -> " + SegmentsKt.formatSegment(this.video);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        l.f(out, "dest");
        // The range writes its fields inline rather than as a nested Parcelable, so the reader
        // must rebuild the range first and only then read the long.
        this.video.writeToParcel(out, flags);
        out.writeLong(this.positionMs);
    }
}
