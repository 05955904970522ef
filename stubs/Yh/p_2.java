// Stand-in for the Stripe Android SDK (not part of this build): the financial-connections flow was canceled.
package Yh;

public final class p_2 extends r_2 {
}
