/*
 * Sends a list of integer codes as a Parcelable, written as field 1 between the l7_2.o and l7_2.p
 * calls.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.effects.InterestDataCreator;

import app.parcel.ParcelableBase;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new InterestDataCreator(25);
    public final List values;

    public IntListParcel(ArrayList values) {
        this.values = values;
    }

    /**
     * Only the first state is used: ofFirst(a, b) yields a list holding just a.getCode(), and
     * calling it with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public static IntListParcel ofFirst(ListItemState... states) {
        ArrayList list = new ArrayList(1);
        list.add(Integer.valueOf(states[0].getCode()));
        return new IntListParcel(list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = l7_2.o(parcel, 20293);
        l7_2.f(parcel, 1, values);
        l7_2.p(parcel, i);
    }
}
