package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The device maker test, and the writing side of the "safe parcel" layout (see k7_2): variable
 * sized fields get a header with 0xFFFF and a size int that is filled in when the field is done.
 * Null values are left out.
 */
public final class l7_2 {

    private l7_2() {
    }

    /** Whether the device maker is manufacturer (any case). */
    public static boolean a(String manufacturer) {
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A Bundle field. */
    public static void b(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeBundle(value);
        finish(parcel, start);
    }

    /** A byte array field. */
    public static void c(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        finish(parcel, start);
    }

    /** A list-of-integers field: the count, then each value. */
    public static void f(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.size());
        for (Object value : values) {
            parcel.writeInt((Integer) value);
        }
        finish(parcel, start);
    }

    /** A Parcelable field. */
    public static void h(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    /** A String field. */
    public static void i(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    /** A typed-array field (readable with Parcel.createTypedArray). */
    public static void l(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            item(parcel, value, flags);
        }
        finish(parcel, start);
    }

    /** A typed-list field (readable with Parcel.createTypedArrayList). */
    public static void m(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.size());
        for (Object value : values) {
            item(parcel, (Parcelable) value, 0);
        }
        finish(parcel, start);
    }

    private static void item(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    /** The header of a fixed-size field of size bytes (the caller writes the value next). */
    public static void n(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts an object (id is the object header id, 20293); answers where its data starts. */
    public static int o(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    /** Ends the object started at start. */
    public static void p(Parcel parcel, int start) {
        finish(parcel, start);
    }
}
