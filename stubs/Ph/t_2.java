// Stand-in for the Stripe Android SDK (not part of this build): a bank-account collection the user cancelled.
package Ph;

public final class t_2 extends w_2 {
    public static final t_2 a = new t_2();
}
