// Stand-in for the Stripe Android SDK (not part of this build): the payment authentication web
// view, of which the app reads only a static value (to initialise the class).
package com.stripe.android.view;

public class PaymentAuthWebView {

    public static int b;
}
