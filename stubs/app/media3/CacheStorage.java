// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package app.media3;

/** Loads the icons of payment options (type only: nothing here loads). */
public interface CacheStorage {
}
