// Stand-in for the Facebook Android SDK (not part of this build): the activity that opens a custom
// tab and is relaunched with the redirect URL. It shows nothing.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    /** The request code of the custom tab it opens. */
    public static final int c = 1;
}
