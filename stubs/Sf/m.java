// Stand-in for the Stripe Android SDK (not part of this build): the financial-connections sheet was canceled.
package Sf;

public final class m extends p_2 {
}
