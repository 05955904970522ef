// Stand-in for a payment SDK type (Stripe) under its short name, not the real SDK.
package ui;

/** The mode of a bank-connection confirm/cancel prompt (app.core2.BankConnectionComposables.d); no members are read. */
public final class z_2 {
}
