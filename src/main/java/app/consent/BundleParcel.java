/*
 * Wraps a single Bundle so it can be sent as a Parcelable; writeToParcel opens a section with
 * l7_2.o, writes the bundle as field 1 and closes the section by passing the returned value to
 * l7_2.p.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.editor.effects.InterestDataCreator;

import app.parcel.ParcelableBase;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

public final class BundleParcel extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new InterestDataCreator(20);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = l7_2.o(parcel, 20293);
        l7_2.b(parcel, 1, bundle);
        l7_2.p(parcel, i);
    }
}
