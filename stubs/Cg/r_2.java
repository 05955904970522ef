// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A balance refresh: its state (null when unknown) and when it was last tried (ParcelCreator
// kind 14: a presence int, the state name, then the time).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import com.stripe.android.financialconnections.model.BalanceRefresh;

public final class r_2 implements Parcelable {
    public static final Object Companion = new Object();
    public static final Parcelable.Creator<r_2> CREATOR = new ParcelCreator(14);

    public final BalanceRefresh.BalanceRefreshStatus a;
    public final int b;

    public r_2(BalanceRefresh.BalanceRefreshStatus a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (a == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(a.name());
        }
        out.writeInt(b);
    }
}
