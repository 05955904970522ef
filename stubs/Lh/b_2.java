// Stand-in for the Stripe Android SDK (not part of this build): the 3-D Secure 2 transaction result (type only).
package Lh;

public final class b_2 {
}
