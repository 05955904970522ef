/*
 * Static helpers with no shared state. One writes a string as a double-quoted header value,
 * percent-encoding line breaks and quotes. The other turns wallet and Google Pay flags plus an
 * optional config into a WalletButtonsState, or null when neither button applies.
 */
package app.core2;

import java.util.List;

import billing.BillingAddressParams;
import billing.BillingFormat;
import collections.ListHelpers;
import config.AddressFormat;
import config.BillingConfig;
import config.GooglePayConfig;
import errors.UnmatchedBranchException;
import functions.NoArgFunction;
import googlepay.GooglePayButtonType;
import checks.Checks;
import paymenttypes.PaymentMethodType;
import wallets.GooglePayButton;
import wallets.WalletButton;
import wallets.WalletButtonsState;

public abstract class HeaderValuesKt {
    /**
     * Walks each character: CR becomes %0D, a double quote %22, LF %0A, and anything else is
     * copied. For key a"b the builder gains "a%22b", and an empty key yields just two quotes.
     */
    public static void appendQuotedHeaderValue(String key, StringBuilder builder) {
        Checks.checkNotNullParameter(key, "key");
        builder.append('\"');
        int length = key.length();
        int i = 0;
        while (i < length) {
            char charAt = key.charAt(i);
            if (charAt == 13) {
                builder.append("%0D");
            } else if (charAt == '\"') {
                builder.append("%22");
            } else if (charAt != 10) {
                builder.append(charAt);
            } else {
                builder.append("%0A");
            }
            i++;
        }
        builder.append('\"');
    }

    public static WalletButtonsState buildGooglePayButtonParams(Boolean walletEnabled, String walletValue, boolean googlePayEnabled, GooglePayButtonType googlePayButtonType, boolean buttonsEnabled, List list, GooglePayConfig googlePayConfig, NoArgFunction onWalletClick, NoArgFunction onGooglePayClick, boolean setupMode) {
        Checks.checkNotNullParameter(googlePayButtonType, "googlePayButtonType");
        WalletButton walletButton = new WalletButton(walletValue);
        // Only Boolean.TRUE keeps the wallet button; false and null both drop it.
        if (!Checks.areEqual(walletEnabled, Boolean.TRUE)) {
            walletButton = null;
        }
        // Without a config, Google Pay is marked not allowed and carries no billing parameters.
        boolean allowed = googlePayConfig != null ? googlePayConfig.allowed : false;
        BillingAddressParams billingParams = null;
        if (googlePayConfig != null) {
            BillingConfig billingConfig = googlePayConfig.billing;
            boolean required = billingConfig.required;
            AddressFormat format = billingConfig.format;
            BillingFormat billingFormat;
            // Maps AddressFormat Min and Full onto BillingFormat; any other constant throws
            // UnmatchedBranchException.
            switch (format) {
                case Min:
                    billingFormat = BillingFormat.Min;
                    break;
                case Full:
                    billingFormat = BillingFormat.Full;
                    break;
                default:
                    throw new UnmatchedBranchException(0);
            }
            billingParams = new BillingAddressParams(required, billingFormat, billingConfig.extended);
        }
        GooglePayButton googlePayButton = new GooglePayButton(googlePayButtonType, allowed, billingParams);
        if (!googlePayEnabled) {
            googlePayButton = null;
        }
        // Returns null rather than an empty state when both buttons were dropped.
        if (walletButton == null && googlePayButton == null) {
            return null;
        }
        Object first = ListHelpers.firstOrNull(list);
        PaymentMethodType card = PaymentMethodType.Card;
        // The int chosen depends on the first list entry and setupMode: the card code without
        // setup gives 2131952748, the card code with setup gives 2131952750, an empty list or null
        // first entry without setup gives 2131952747, and every other case gives 2131952749.
        return new WalletButtonsState(walletButton, googlePayButton, buttonsEnabled, (!Checks.areEqual(first, card.code) || setupMode) ? ListHelpers.firstOrNull(list) == null && !setupMode ? 2131952747 : (!Checks.areEqual(ListHelpers.firstOrNull(list), card.code) || !setupMode) ? 2131952749 : 2131952750 : 2131952748, onWalletClick, onGooglePayClick);
    }
}
