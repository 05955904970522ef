// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// A balance refresh; only its states are used here.
package com.stripe.android.financialconnections.model;

public final class BalanceRefresh {
    private BalanceRefresh() {
    }

    /** The state of a balance refresh. */
    public enum BalanceRefreshStatus {
        FAILED,
        PENDING,
        SUCCEEDED,
        UNKNOWN
    }
}
