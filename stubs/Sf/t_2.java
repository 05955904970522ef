// Stand-in for the Stripe Android SDK (not part of this build): a payment step's result (type only).
package Sf;

public final class t_2 {
}
