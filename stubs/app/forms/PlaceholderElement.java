// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

/**
 * A place kept for fields added later.
 */
public final class PlaceholderElement {
}
