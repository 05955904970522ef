// Stand-in for the Stripe Android SDK (not part of this build): an instant-debits collection the user cancelled.
package Ph;

public final class g_2 {
    public static final g_2 a = new g_2();
}
