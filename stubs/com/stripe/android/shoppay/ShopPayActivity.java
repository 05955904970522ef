// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The Shop Pay screen: t() finishes it with an outcome.
package com.stripe.android.shoppay;

import android.app.Activity;
import android.content.Intent;

import app.shoppay.ShopPayOutcome;

public class ShopPayActivity extends Activity {
    public static int X;

    public void t(ShopPayOutcome outcome) {
        setResult(RESULT_CANCELED, new Intent().putExtra("outcome", outcome.value));
        finish();
    }
}
