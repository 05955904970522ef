// Stand-in for the Stripe Android SDK's payment sheet event reporter (not part of this build): the
// modes a sheet's events are reported under.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    enum Mode {
        Complete,
        Custom,
        Embedded
    }
}
