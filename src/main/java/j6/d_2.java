package j6;

import android.content.Context;
import android.net.Uri;

/** b gives the mime type of a uri (null when it has none). */
public final class d_2 {
    private d_2() {
    }

    public static String b(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }
}
