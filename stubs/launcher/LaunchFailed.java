// Stand-in for the Stripe Android SDK (not part of this build): a failed bank-account collection (error).
package launcher;

public final class LaunchFailed implements LaunchResult {
    public final Throwable error;

    public LaunchFailed(Throwable error) {
        this.error = error;
    }
}
