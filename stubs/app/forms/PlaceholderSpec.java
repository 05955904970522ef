// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

/**
 * A place kept for fields added later.
 */
public final class PlaceholderSpec implements Spec {
}
