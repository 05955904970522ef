package launch;

/** A request the payment sheet's host is asked to launch. */
public final class LaunchRequest {
}
