// Stand-in for the Stripe Android SDK (not part of this build): a US bank-account collection the user cancelled.
package Ph;

public final class p_2 extends s_2 {
    public static final p_2 a = new p_2();
}
