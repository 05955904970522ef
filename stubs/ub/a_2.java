// Stand-in for Google Play services' Google Pay task result (not part of this build).
package ub;

import com.google.android.gms.common.api.Status;

/** a is the payment data (null when there is none), b the status. */
public final class a_2 {
    public final Object a;
    public final Status b;

    public a_2(Object data, Status status) {
        this.a = data;
        this.b = status;
    }
}
