// Stand-in for an internal class of Google Play services base (not served), not the real SDK.
// The screen that runs a connection failure's resolution intent; the stand-in finishes at once.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.os.Bundle;

public class GoogleApiActivity extends Activity {
    public static int b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
