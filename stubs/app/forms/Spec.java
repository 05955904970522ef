// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

/**
 * One entry of a payment method's form description, turned into form elements by
 * HeartbeatStore.buildFormFields.
 */
public interface Spec {
}
