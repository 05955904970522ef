// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// Available balance amounts by currency (null when not given).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

import java.util.Map;

public final class P_2 implements Parcelable {
    public static final Parcelable.Creator<P_2> CREATOR = new ParcelCreator(22);

    public final Map<String, Integer> values;

    public P_2(Map<String, Integer> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A 0 marker for no map, else 1, the size and each key with its value (ParcelCreator kind 22). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (values == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(values.size());
        for (Map.Entry<String, Integer> entry : values.entrySet()) {
            out.writeString(entry.getKey());
            out.writeInt(entry.getValue());
        }
    }
}
