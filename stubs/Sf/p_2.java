// Stand-in for the Stripe Android SDK (not part of this build): a financial-connections sheet result.
package Sf;

public abstract class p_2 {
}
