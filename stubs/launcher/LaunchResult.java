// Stand-in for the Stripe Android SDK (not part of this build): the outcome of collecting a bank account.
package launcher;

public interface LaunchResult {
}
