// Stand-in for the Stripe Android SDK's Link and payment-sheet UI (Stripe SDK, not served): only what the app's calls use, not the real SDK; the composables draw nothing and call none of their callbacks.
package forms;

/** The form's own configuration field, filled like the others. */
public class FieldConfig extends FormField {
}
