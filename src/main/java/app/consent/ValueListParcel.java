/*
 * Sends a list of values as a Parcelable in field 1, framed like IntListParcel but written through
 * l7_2.m rather than l7_2.f; it has no factory, so callers build the ArrayList themselves.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.effects.InterestDataCreator;

import app.parcel.ParcelableBase;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import java.util.ArrayList;
import java.util.List;

public final class ValueListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ValueListParcel> CREATOR = new InterestDataCreator(26);
    public final List values;

    public ValueListParcel(ArrayList values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = l7_2.o(parcel, 20293);
        l7_2.m(parcel, 1, values);
        l7_2.p(parcel, i);
    }
}
