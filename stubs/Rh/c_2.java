// Stand-in for the Stripe Android SDK (not part of this build): error events the SDK reports.
package Rh;

public enum c_2 {
    GOOGLE_PAY_FAILED,
    CUSTOMER_SHEET_ADAPTER_NOT_FOUND
}
