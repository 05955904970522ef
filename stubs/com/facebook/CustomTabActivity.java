// Stand-in for the Facebook Android SDK (not part of this build): the activity that receives a custom
// tab's redirect. It shows nothing.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
