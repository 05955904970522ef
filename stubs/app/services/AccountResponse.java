// Stand-in for Google Play services' an account response (that SDK is not part of this build): the values
// as TypedParcelCreator kind 27 reads them, written back in the same safe-parcel layout.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

import app.garnerex.TypedParcelCreator;

public final class AccountResponse implements Parcelable {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new TypedParcelCreator(27);

    public final int code;
    public final IBinder binder;
    public final ConnectionResult result;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public AccountResponse(int code, IBinder binder, ConnectionResult result, boolean firstFlag, boolean secondFlag) {
        this.code = code;
        this.binder = binder;
        this.result = result;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.o(dest, 20293);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 1, 4);
        dest.writeInt(this.code);
        // A binder is not written by this stand-in; it reads back as null.
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.h(dest, 3, this.result, flags);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 4, 4);
        dest.writeInt(this.firstFlag ? 1 : 0);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 5, 4);
        dest.writeInt(this.secondFlag ? 1 : 0);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
