// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A linked financial account; only its enumerations are used here.
package com.stripe.android.financialconnections.model;

public final class FinancialConnectionsAccount {
    private FinancialConnectionsAccount() {
    }

    public enum Category {
        CASH,
        CREDIT,
        INVESTMENT,
        OTHER,
        UNKNOWN
    }

    public enum Status {
        ACTIVE,
        DISCONNECTED,
        INACTIVE,
        UNKNOWN
    }

    public enum Subcategory {
        CHECKING,
        CREDIT_CARD,
        LINE_OF_CREDIT,
        MORTGAGE,
        OTHER,
        SAVINGS,
        UNKNOWN
    }

    public enum SupportedPaymentMethodTypes {
        LINK,
        US_BANK_ACCOUNT,
        UNKNOWN
    }

    public enum Permissions {
        BALANCES,
        OWNERSHIP,
        PAYMENT_METHOD,
        TRANSACTIONS,
        ACCOUNT_NUMBERS,
        UNKNOWN
    }
}
