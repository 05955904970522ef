// Stand-in for the payment SDK's form text (Stripe), not the real SDK.
package app.text;

/**
 * A text that is resolved to a string when shown, for example from a string resource.
 */
public interface Label {
}
