package o6;

import android.net.Uri;

/** A video picked as background (a). */
public class g_2 extends f_2 {
    public final Uri a;

    public g_2(Uri uri) {
        this.a = uri;
    }

    @Override
    public Uri a() {
        return a;
    }
}
