// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.page;

import app.sheet.PaymentSheetStore;

/** Gives the saved-methods page its store. */
public final class PageProvider {
    public final PaymentSheetStore store;

    public PageProvider(PaymentSheetStore store) {
        this.store = store;
    }
}
