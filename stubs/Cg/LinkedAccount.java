// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A linked account: category, a number, two texts, a flag, status, subcategory, payment method
// types, optional balance and balance refresh, three texts, an optional extra record and optional
// permissions (ParcelCreator default kind).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;

import java.util.List;

public final class LinkedAccount implements Parcelable {
    public static final Parcelable.Creator<LinkedAccount> CREATOR = new ParcelCreator(29);

    public final FinancialConnectionsAccount.Category a;
    public final int b;
    public final String c;
    public final String d;
    public final boolean e;
    public final FinancialConnectionsAccount.Status f;
    public final FinancialConnectionsAccount.Subcategory g;
    public final List<FinancialConnectionsAccount.SupportedPaymentMethodTypes> h;
    public final n_2 i;
    public final r_2 j;
    public final String k;
    public final String l;
    public final String m;
    public final m2 n;
    public final List<FinancialConnectionsAccount.Permissions> o;

    public LinkedAccount(FinancialConnectionsAccount.Category a, int b, String c, String d, boolean e,
            FinancialConnectionsAccount.Status f, FinancialConnectionsAccount.Subcategory g,
            List<FinancialConnectionsAccount.SupportedPaymentMethodTypes> h, n_2 i, r_2 j, String k, String l,
            String m, m2 n, List<FinancialConnectionsAccount.Permissions> o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a.name());
        out.writeInt(b);
        out.writeString(c);
        out.writeString(d);
        out.writeInt(e ? 1 : 0);
        out.writeString(f.name());
        out.writeString(g.name());
        out.writeInt(h.size());
        for (FinancialConnectionsAccount.SupportedPaymentMethodTypes type : h) {
            out.writeString(type.name());
        }
        if (i == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            i.writeToParcel(out, flags);
        }
        if (j == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            j.writeToParcel(out, flags);
        }
        out.writeString(k);
        out.writeString(l);
        out.writeString(m);
        if (n == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            n.writeToParcel(out, flags);
        }
        if (o == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(o.size());
            for (FinancialConnectionsAccount.Permissions permission : o) {
                out.writeString(permission.name());
            }
        }
    }
}
