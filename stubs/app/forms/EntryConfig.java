// Stand-in for the payment SDK's form text field settings (Stripe), not the real SDK.
package app.forms;

/**
 * The settings of a text entry field.
 */
public final class EntryConfig {
}
