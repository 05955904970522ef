// Stand-in for the Stripe Android SDK (not part of this build): the BECS debit BSB field, of which
// the app reads only a static value (to initialise the class).
package com.stripe.android.view;

public class BecsDebitBsbEditText {

    public static int n0;
}
