// Stand-in for the Stripe card-scan SDK (not part of this build): a plain card-scan sheet. It
// never scans a card, so its result callback is never called.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;

public final class CardScanSheet {

    private CardScanSheet() {
    }

    /** A sheet started from activity, reporting to resultCallback. */
    public static CardScanSheet create(Activity activity, Object resultCallback) {
        return new CardScanSheet();
    }
}
