// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.effect;

/** An entry of the payment sheet that a composable block shows; the callers only hold and pass it. */
public interface EffectEntry {
}
