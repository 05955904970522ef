// Stand-in for the Play services auth helper's logger (Play services are not part of this build): c logs an error.
package Ca;

import android.util.Log;

public class a_2 {
    public static final a_2 c = new a_2("GoogleAuthUtil");

    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void c(String message) {
        Log.e(tag, message);
    }
}
