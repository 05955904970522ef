// Stand-in for the Stripe Android SDK (not part of this build): a plain Link (saved payment details)
// screen. It shows nothing.
package com.stripe.android.link;

import androidx.activity.ComponentActivity;

public class LinkActivity extends ComponentActivity {

    public static int j0;

    /** The screen's navigation controller (none in this build). */
    public link.LinkController Y;
    /** The authenticator launcher (none in this build). */
    public Object Z;
}
