// Stand-in for Play services' API exception (Play services are not part of this build): a failure with its status.
package Ia;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status status;

    public d_2(Status status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
