// Stand-in for bank-connection composables of the payment SDK (Stripe) under their short name, not the real SDK.
package app.core2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Bank-connection composables: d a confirm/cancel prompt in a mode, e and a single-action panes;
 * the stand-in draws nothing.
 */
public final class BankConnectionComposables {
    private BankConnectionComposables() {
    }

    public static void d(boolean shown, ui.z_2 mode, Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
    }

    public static void e(Function0 action, Composer composer, int changed) {
    }

    public static void a(Function0 action, Composer composer, int changed) {
    }
}
