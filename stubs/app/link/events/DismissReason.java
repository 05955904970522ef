// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** Why the Link flow was left by going back. */
public enum DismissReason {
    BackPressed,
    LoggedOut,
    PayAnotherWay
}
