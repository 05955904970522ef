// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package screens;

import androidx.compose.runtime.Composer;
import functions.Action;

import app.account.ui.BankErrorScreens;
import ixvolor.DetailedErrorException;
import ixvolor.ExpiredSessionException;

/**
 * The error screens of the bank-account picker (BankErrorScreens under the names the switch
 * content calls): a detailed error and an expired session, each with a retry and a dismiss action.
 */
public final class AccountErrorScreens {
    private AccountErrorScreens() {
    }

    public static void showDetailed(DetailedErrorException error, Action onRetry, Action onDismiss, Composer composer, int changed) {
        BankErrorScreens.showErrorWithDetailsScreen(error, onRetry, onDismiss, composer, changed);
    }

    public static void showExpired(ExpiredSessionException error, Action onRetry, Action onDismiss, Composer composer, int changed) {
        BankErrorScreens.showDatedErrorScreen(error, onRetry, onDismiss, composer, changed);
    }
}
