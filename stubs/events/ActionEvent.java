// Stand-in for a payment SDK type (Stripe), not the real SDK.
package events;

/** Something that happened to a page's primary action. */
public interface ActionEvent {
}
