// Stand-in for a Stripe card widget (Stripe SDK, not served), not the real SDK: the card brand
// set on it (n0, null when none).
package app.action;

public class I_2 {
    public String n0;
}
