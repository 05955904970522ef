// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package app.platform;

/** Where account ranges come from. */
public interface CardAccountRangeSource {
}
