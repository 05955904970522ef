// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The texts of a bank-connection session's screens that the "save to Link" screen shows: the
 * account as the saved-account pane words it (c) or as the manual-entry pane does (d); either may
 * be null.
 */
public final class SessionTexts implements Parcelable {
    public static final Parcelable.Creator<SessionTexts> CREATOR = new Parcelable.Creator<SessionTexts>() {
        @Override
        public SessionTexts createFromParcel(Parcel in) {
            Primary primary = in.readInt() == 0 ? null
                    : new Primary(in.readString(), in.readString(), in.readString(), in.readString());
            Secondary secondary = in.readInt() == 0 ? null
                    : new Secondary(in.readString(), new Icons(in.readArrayList(SessionTexts.class.getClassLoader())), in.readString(),
                            in.readString(), in.readString(), in.readString());
            return new SessionTexts(primary, secondary);
        }

        @Override
        public SessionTexts[] newArray(int size) {
            return new SessionTexts[size];
        }
    };

    /** The saved-account wording: id (a), institution (b), last four digits (c), name (d). */
    public static final class Primary {
        public final String a;
        public final String b;
        public final String c;
        public final String d;

        public Primary(String id, String institutionName, String last4, String name) {
            this.a = id;
            this.b = institutionName;
            this.c = last4;
            this.d = name;
        }
    }

    /** Icons of an institution (a). */
    public static final class Icons {
        public final java.util.List a;

        public Icons(java.util.List icons) {
            this.a = icons;
        }
    }

    /** The manual-entry wording: id (a), icons (b), last four (c), name (d), bank (e), routing number (f). */
    public static final class Secondary {
        public final String a;
        public final Icons b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;

        public Secondary(String id, Icons icons, String last4, String name, String bankName, String routingNumber) {
            this.a = id;
            this.b = icons;
            this.c = last4;
            this.d = name;
            this.e = bankName;
            this.f = routingNumber;
        }
    }

    public final Primary c;
    public final Secondary d;

    public SessionTexts(Primary primary, Secondary secondary) {
        this.c = primary;
        this.d = secondary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (c == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(c.a);
            dest.writeString(c.b);
            dest.writeString(c.c);
            dest.writeString(c.d);
        }
        if (d == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(d.a);
            dest.writeList(d.b.a);
            dest.writeString(d.c);
            dest.writeString(d.d);
            dest.writeString(d.e);
            dest.writeString(d.f);
        }
    }
}
