// Stand-in for a payment SDK type (Stripe) under its short name, not the real SDK.
package rn;

/** The model of the bank-connection flow that its host composable draws; the callers only hold and pass it. */
public interface V_2 {
}
