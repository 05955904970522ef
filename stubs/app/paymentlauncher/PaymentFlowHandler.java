package app.paymentlauncher;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the payment launcher's view model that takes an authentication flow's result and
 * handles it in its own scope. No payment can be authenticated in this build.
 */
public final class PaymentFlowHandler extends ViewModel {
}
