// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// An account balance: when it was read, the amounts by currency, its kind, and the cash and
// credit parts (ParcelCreator kind 13).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import com.stripe.android.financialconnections.model.Balance;

import java.util.Map;

public final class n_2 implements Parcelable {
    public static final Parcelable.Creator<n_2> CREATOR = new ParcelCreator(13);

    public final int a;
    public final Map<String, Integer> b;
    public final Balance.Type c;
    public final D_2 d;
    public final P_2 e;

    public n_2(int a, Map<String, Integer> b, Balance.Type c, D_2 d, P_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b.size());
        for (Map.Entry<String, Integer> entry : b.entrySet()) {
            out.writeString(entry.getKey());
            out.writeInt(entry.getValue());
        }
        out.writeString(c.name());
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            d.writeToParcel(out, flags);
        }
        if (e == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            e.writeToParcel(out, flags);
        }
    }
}
