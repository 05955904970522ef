// Stand-in for a payment SDK type (Stripe), not the real SDK.
package events;

/** The page's primary action has completed. */
public final class ActionCompletedEvent implements ActionEvent {
}
