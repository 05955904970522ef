package o6;

import android.net.Uri;

/** No background: its uri is empty. */
public class a_2 extends f_2 {
    @Override
    public Uri a() {
        return Uri.EMPTY;
    }
}
