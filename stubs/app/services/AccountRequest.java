// Stand-in for Google Play services' an account request (that SDK is not part of this build): the values
// as TypedParcelCreator kind 26 reads them, written back in the same safe-parcel layout.
package app.services;

import android.os.Parcel;
import android.os.Parcelable;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.garnerex.TypedParcelCreator;

public final class AccountRequest implements Parcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new TypedParcelCreator(26);

    public final int code;
    public final Account account;
    public final int secondCode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int code, Account account, int secondCode, GoogleSignInAccount signInAccount) {
        this.code = code;
        this.account = account;
        this.secondCode = secondCode;
        this.signInAccount = signInAccount;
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
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.h(dest, 2, this.account, flags);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.n(dest, 3, 4);
        dest.writeInt(this.secondCode);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.h(dest, 4, this.signInAccount, flags);
        com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2.p(dest, start);
    }
}
