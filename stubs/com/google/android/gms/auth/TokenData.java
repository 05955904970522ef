// Stand-in for Google Play services auth's TokenData (Play services, not served), not the real
// library: an access token with its version, expiry, cache flags, granted scopes and id. Only
// what the app's calls use; read by ParcelCreator kind 9 in the tagged-field layout.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l7_2;

import java.util.List;

public final class TokenData implements Parcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new ParcelCreator(9);

    public final int a;
    public final String b;
    public final Long c;
    public final boolean d;
    public final boolean e;
    public final List<String> f;
    public final String g;

    public TokenData(int a, String b, Long c, boolean d, boolean e, List<String> f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int object = l7_2.o(out, 20293);
        l7_2.n(out, 1, 4);
        out.writeInt(a);
        l7_2.i(out, 2, b);
        if (c != null) {
            l7_2.n(out, 3, 8);
            out.writeLong(c);
        }
        l7_2.n(out, 4, 4);
        out.writeInt(d ? 1 : 0);
        l7_2.n(out, 5, 4);
        out.writeInt(e ? 1 : 0);
        if (f != null) {
            int field = l7_2.o(out, 6);
            out.writeStringList(f);
            l7_2.p(out, field);
        }
        l7_2.i(out, 7, g);
        l7_2.p(out, object);
    }
}
