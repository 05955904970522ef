// Stand-in for Google Play services' connection info (that SDK is not part of this build): the
// values TypedParcelCreator's last kind reads, set after construction, written back in the same
// safe-parcel layout.
package app.services;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.features.ApiFeature;
import app.garnerex.TypedParcelCreator;

public final class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new TypedParcelCreator(-1);

    public Bundle extras;
    public ApiFeature[] features;
    public int value;
    public ConnectionConfig config;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(dest, 20293);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.b(dest, 1, this.extras);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.l(dest, 2, this.features, flags);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 3, 4);
        dest.writeInt(this.value);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.h(dest, 4, this.config, flags);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
