// Stand-in for the Stripe Android SDK (not part of this build): the Google Pay payment-method launcher's "canceled" result.
package Qg;

public final class G_2 {
    public static final G_2 a = new G_2();

    private G_2() {
    }
}
