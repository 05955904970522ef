package o6;

import android.net.Uri;

/** A picture picked as background (a). */
public class e_2 extends f_2 {
    public final Uri a;

    public e_2(Uri uri) {
        this.a = uri;
    }

    @Override
    public Uri a() {
        return a;
    }
}
