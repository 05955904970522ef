// Stand-in for the Stripe Android SDK's payment-sheet UI (Stripe SDK, not served): the Stripe UI is
// not part of this build, so its composables draw nothing; only what the app's calls use.
package app.account.ui;

import androidx.compose.runtime.Composer;

import account.AccountColor;
import account.AccountLabelStyle;
import app.account.style.AccountItemColors;
import app.account.style.AccountItemConfig;
import models.AccountModel;

/** Draws the accounts of the bank-account picker. */
public final class AccountItems {
    private AccountItems() {
    }

    public static void show(AccountModel account, AccountLabelStyle style, AccountColor color, Composer composer, int changed) {
    }

    public static void AccountItem(boolean enabled, boolean checked, Tl.k_2 onAction, AccountItemConfig config, AccountItemColors colors,
            Composer composer, int changed, int defaultFlags) {
    }
}
