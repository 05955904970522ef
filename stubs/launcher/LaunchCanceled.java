// Stand-in for the Stripe Android SDK (not part of this build): a canceled bank-account collection.
package launcher;

public final class LaunchCanceled implements LaunchResult {
}
