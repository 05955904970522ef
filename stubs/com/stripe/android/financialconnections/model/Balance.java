// Stand-in for a Stripe Financial Connections model class (Stripe SDK, not served), not the real SDK.
// An account balance; only its kinds are used here.
package com.stripe.android.financialconnections.model;

public final class Balance {
    private Balance() {
    }

    /** The kind of balance. */
    public enum Type {
        CASH,
        CREDIT,
        UNKNOWN
    }
}
