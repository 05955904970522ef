// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.payment;

import app.bridge3.SavedPaymentMutator;
import app.page.PageLoader;

import sheet.SheetViewModel;

/** The payment sheet's view model with its saved-methods editor, state holder and page loader. */
public class PaymentScreen extends SheetViewModel {
    public final SavedPaymentMutator savedPaymentMethodMutator;
    public final Object stateHolder;
    public final PageLoader pageLoader;

    public PaymentScreen(SavedPaymentMutator savedPaymentMethodMutator, Object stateHolder, PageLoader pageLoader) {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.savedPaymentMethodMutator = savedPaymentMethodMutator;
        this.stateHolder = stateHolder;
        this.pageLoader = pageLoader;
    }
}
