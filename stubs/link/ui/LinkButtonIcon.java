// Stand-in for a payment SDK type (Stripe) under its short name, not the real SDK.
package link.ui;

/** The icon a Link button shows beside its label; the callers only hold and pass it. */
public interface LinkButtonIcon {
}
