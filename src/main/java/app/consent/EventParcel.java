/*
 * Carries an event (timestamp, raw bytes, name, extras, priority, sequence number and origin) as a
 * Parcelable, writing each field under its own id from 1 to 7 between an l7_2.o opening call and
 * an l7_2.p closing call that takes the opening call's result.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.editor.effects.InterestDataCreator;

import app.parcel.ParcelableBase;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new InterestDataCreator(24);
    public final long timestamp;
    /**
     * data and origin are not final, so they can be replaced after construction, unlike the other
     * fields.
     */
    public byte[] data;
    public final String name;
    public final Bundle extras;
    public final int priority;
    public final long sequenceNumber;
    public String origin;

    public EventParcel(long timestamp, byte[] data, String name, Bundle extras, int priority, long sequenceNumber, String origin) {
        this.timestamp = timestamp;
        this.data = data;
        this.name = name;
        this.extras = extras;
        this.priority = priority;
        this.sequenceNumber = sequenceNumber;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = l7_2.o(parcel, 20293);
        // Primitive fields pass 8 or 4, matching the byte width of the long or int written on the
        // next line, so the number and the write call must change together.
        l7_2.n(parcel, 1, 8);
        parcel.writeLong(timestamp);
        l7_2.c(parcel, 2, data);
        l7_2.i(parcel, 3, name);
        l7_2.b(parcel, 4, extras);
        l7_2.n(parcel, 5, 4);
        parcel.writeInt(priority);
        l7_2.n(parcel, 6, 8);
        parcel.writeLong(sequenceNumber);
        l7_2.i(parcel, 7, origin);
        l7_2.p(parcel, i);
    }
}
