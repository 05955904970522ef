// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Hf;

/** A text resolved against a context when it is shown: a string resource or a plain string. */
public interface StringResolver extends labels.ButtonLabelResolver {
}
