// Stand-in for the payment SDK's form text field settings (Stripe), not the real SDK.
package app.forms;

/**
 * The settings of a text input field.
 */
public final class InputConfig {
}
