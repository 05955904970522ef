// Stand-in for the Stripe Android SDK (not part of this build): a plain analytics event list with
// the events the app's payment code names.
package com.stripe.android.networking;

public enum PaymentAnalyticsEvent {
    CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields,
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable,
    ConfirmReturnUrlCustom,
    ConfirmReturnUrlDefault,
    ConfirmReturnUrlNull,
    PaymentLauncherConfirmStarted,
    PaymentLauncherNextActionStarted
}
