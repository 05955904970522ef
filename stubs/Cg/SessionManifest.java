// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

/** A manifest of the account-linking flow; a holds its details icon (or null). */
public final class SessionManifest implements Parcelable {
    public static final Parcelable.Creator<SessionManifest> CREATOR = new Parcelable.Creator<SessionManifest>() {
        @Override
        public SessionManifest createFromParcel(Parcel in) {
            return new SessionManifest((Image) in.readValue(SessionManifest.class.getClassLoader()));
        }

        @Override
        public SessionManifest[] newArray(int size) {
            return new SessionManifest[size];
        }
    };

    public final Image a;

    public SessionManifest(Image icon) {
        this.a = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.a);
    }
}
