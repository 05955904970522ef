// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// An optional icon with a text; the icon comes first in the parcel (ParcelCreator kind 23).
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.view.ParcelCreator;

public final class IconText implements Parcelable {
    public static final Parcelable.Creator<IconText> CREATOR = new ParcelCreator(23);

    public final Image a;
    public final String b;

    public IconText(Image a, String b) {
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
            a.writeToParcel(out, flags);
        }
        out.writeString(b);
    }
}
