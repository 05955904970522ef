// Stand-in for the payment SDK's logger (Stripe), not the real SDK.
package logs;

/** The payment side's logger; the callers only hold it. */
public final class Logger {
}
